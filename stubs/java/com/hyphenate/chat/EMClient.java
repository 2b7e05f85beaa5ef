// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMClient: the client of the in-process IM
// server (ImServer). Accounts are created and logged in with a checked password (USER_NOT_FOUND for
// an unknown user), the logged-in user's messages live in files/easemobDB/<user>.db, and at login
// the messages, calls and conference invitations waiting on the server are handed over.
// Callbacks run on the caller's thread.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static EMClient instance;

    private Context context;
    private EMOptions options;
    private boolean debugMode;
    private String currentUser;
    private boolean connected;
    private ChatStore store;
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMCallManager callManager = new EMCallManager(this);
    private final EMConferenceManager conferenceManager = new EMConferenceManager(this);
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<EMConnectionListener>();

    public static synchronized EMClient getInstance() {
        if (instance == null)
            instance = new EMClient();
        return instance;
    }

    /**
     * Only the application context and the options are kept, and nothing here reads the options,
     * while the SDK's init starts the SDK with them.
     */
    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public void setDebugMode(boolean debugMode) {
        // The flag is only stored and nothing reads it, whereas the SDK's debug mode turns on its
        // log output.
        this.debugMode = debugMode;
    }

    Context getContext() {
        return context;
    }

    synchronized ChatStore store() {
        return store;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMCallManager callManager() {
        return callManager;
    }

    public EMConferenceManager conferenceManager() {
        return conferenceManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void createAccount(String username, String password) throws HyphenateException {
        ImServer.getInstance().register(username, password);
    }

    /**
     * Fails with USER_NOT_FOUND for an unknown user, USER_AUTHENTICATION_FAILED for a wrong
     * password and USER_ALREADY_LOGIN while another user is logged in.
     */
    public void login(String username, String password, EMCallBack callBack) {
        synchronized (this) {
            if (currentUser != null && !currentUser.equals(username)) {
                callBack.onError(EMError.USER_ALREADY_LOGIN, "another user is logged in");
                return;
            }
        }
        try {
            ImServer.getInstance().authenticate(username, password);
        } catch (HyphenateException e) {
            callBack.onError(e.getErrorCode(), e.getMessage());
            return;
        }
        synchronized (this) {
            if (store == null)
                store = new ChatStore(context, username);
            currentUser = username;
            connected = true;
        }
        ImServer.getInstance().connect(this);
        chatManager.loadAllConversations();
        callBack.onSuccess();
        for (EMConnectionListener listener : connectionListeners)
            listener.onConnected();
        List<EMMessage> waiting = ImServer.getInstance().takeOfflineMessages(username);
        if (!waiting.isEmpty())
            chatManager.receive(waiting);
        callManager.ringIncomingCalls(username);
        conferenceManager.deliverInvites(username);
    }

    /**
     * unbindToken is ignored here, whereas in the SDK, true also unbinds the device's push token.
     */
    public void logout(boolean unbindToken, EMCallBack callBack) {
        ImServer.getInstance().disconnect(this);
        synchronized (this) {
            if (store != null)
                store.close();
            store = null;
            currentUser = null;
            connected = false;
        }
        chatManager.clear();
        groupManager.clear();
        callManager.clear();
        conferenceManager.clear();
        callBack.onSuccess();
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }
}
