/*
 * Connects a Hyphenate chat SDK (EMClient and EaseUI) to a web front end, which it reaches through
 * Valrevio.javascript calls. init2 sets up the SDK once and registers listeners for messages,
 * conversations, connection state, groups and conferences. Several of these listeners forward SDK
 * events as named events such as emMessage, convListChange and onConnected. Nicknames and avatars
 * come from an in-memory JSON batch and a SharedPreferences cache; usernames found in neither are
 * queued, and fetchUserProfiles later asks the front end for them in one batch. init2 must run
 * before the other methods, because it creates the preferences, the pending queue and the easeUI
 * reference that they use.
 */
package com.valrevio.zkyandroidweb.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMConferenceListener;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMConversationListener;
import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConferenceStream;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMucSharedFile;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.NetUtils;
import com.valrevio.core.Valrevio;
import com.valrevio.zkyandroidweb.activity.ConferenceActivity;
import com.valrevio.zkyandroidweb.activity.SplashActivity;
import com.valrevio.zkyandroidweb.receiver.IncomingCallReceiver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Process-wide singleton that holds the SDK setup and the user-profile cache shared by the
 * provider and listener callbacks.
 */
public class EmHelper {

    /**
     * Assigned only when EaseUI.init succeeds in init2; the notifier, the activity stack and the
     * top-activity lookup all go through it.
     */
    private EaseUI easeUI;
    /**
     * The context passed to the first getInstance call; used for preferences, the call receiver,
     * notification text and starting activities.
     */
    private Context context;

    public boolean loggedInBefore;
    public boolean conversationLoaded;

    /**
     * Preferences file EM_USER_INFO, mapping a username to that user's profile JSON string;
     * saveUserInfo writes it and getUser falls back to it.
     */
    private SharedPreferences userInfoPrefs;
    private SharedPreferences.Editor userInfoEditor;
    /**
     * Latest batch passed to setUserInfo, keyed by username; each call replaces it rather than
     * merging, and getUser checks it before the preferences.
     */
    private JSONObject userInfoJson;
    /**
     * Usernames getUser could not resolve, kept without duplicates until fetchUserProfiles sends
     * and clears them.
     */
    private JSONArray pendingUserIds;
    /**
     * Set when a username is queued; fetchUserProfiles sends only when this is true and the queue
     * is not empty.
     */
    private boolean needFetchProfiles;

    /**
     * Opened lazily by the first received message without a p2t extension; holds the commonConvIds
     * set of sender usernames.
     */
    private SharedPreferences commonConvPrefs;

    private static EmHelper instance = null;

    private EmHelper(Context context) {
        this.context = context;
    }

    /**
     * Double-checked creation: the first caller's context is kept, and the context argument of
     * every later call is ignored.
     */
    public static EmHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (EmHelper.class) {
                if (instance == null) {
                    instance = new EmHelper(context);
                }
            }
        }
        return instance;
    }

    public void init2() {
        final EMOptions options = new EMOptions();
        // The package name selects which push credential pair goes into the options; a package
        // matching none of these leaves push unconfigured.
        if (context.getPackageName().equals("com.example.app.doctor"))
            options.setMipushConfig("MIPUSH_APP_ID_1", "MIPUSH_APP_KEY_1");
        else if (context.getPackageName().equals("com.example.app.resident"))
            options.setMipushConfig("MIPUSH_APP_ID_2", "MIPUSH_APP_KEY_2");
        else if (context.getPackageName().equals("com.example.app.doctor_beta"))
            options.setMipushConfig("MIPUSH_APP_ID_3", "MIPUSH_APP_KEY_3");
        else if (context.getPackageName().equals("com.example.app.resident_beta"))
            options.setMipushConfig("MIPUSH_APP_ID_4", "MIPUSH_APP_KEY_4");
        else if (context.getPackageName().equals("com.example.partner.doctor"))
            options.setMipushConfig("MIPUSH_APP_ID_5", "MIPUSH_APP_KEY_5");
        else if (context.getPackageName().equals("com.example.partner.resident"))
            options.setMipushConfig("MIPUSH_APP_ID_6", "MIPUSH_APP_KEY_6");
        options.setAutoLogin(true);
        // Listeners are registered only when initialization reports success; on failure easeUI
        // stays null, but the preference setup below still runs.
        if (EaseUI.getInstance().init(context, options)) {
            EMClient.getInstance().setDebugMode(false);
            easeUI = EaseUI.getInstance();
            // 设置环信用户资料提供者
            setupUserProfileProvider();
            // 设置环信通知者（即环信自带通知栏的配置）
            setupNotificationInfoProvider();
            // 设置环信消息接收者
            setupMessageListener();
            // 注册来电接收者
            IncomingCallReceiver incomingCallReceiver = new IncomingCallReceiver();
            // Incoming calls arrive as a broadcast whose action string comes from the call
            // manager, so the filter must use that value.
            IntentFilter callFilter = new IntentFilter(EMClient.getInstance().callManager().getIncomingCallBroadcastAction());
            context.registerReceiver(incomingCallReceiver, callFilter);
            // 设置会话改变监听器
            EMClient.getInstance().chatManager().addConversationListener(new EMConversationListener() {
                @Override
                public void onCoversationUpdate() {
                    // onCoversationUpdate is the SDK's own method name; any conversation change
                    // just tells the front end to reload its list, with no parameters.
                    Logger2.info("会话列表改变了");
                    Valrevio.javascript("convListChange", null);
                }
            });
            // 设置环信连接监听器
            setupConnectionListener();
            // 设置群组变动监听器
            setupGroupChangeListener();
            // 设置呼叫选项
            CallSettings.init(context);
            // Must follow CallSettings.init, because applyCallOptions reads every value from
            // CallSettings.getInstance().
            applyCallOptions();
            // 设置多人会议监听器
            setupConferenceListener();
        }
        // 设置用户信息的存取器
        userInfoPrefs = context.getSharedPreferences("EM_USER_INFO", Context.MODE_PRIVATE);
        // A single editor is kept and reused by every saveUserInfo call.
        userInfoEditor = userInfoPrefs.edit();
        // 待获取用户信息的数组
        pendingUserIds = new JSONArray();
        // 标记是否需要获取用户信息
        needFetchProfiles = false;
    }

    /**
     * Resolves a username to an EaseUser for the UI, checking the in-memory batch first and then
     * the preferences cache, each holding a JSON string with nickname and imageUrl. Example:
     * userInfoJson lacks u1 but the preferences hold {"nickname":"Li"} for it, so the user gets
     * nickname Li and no avatar. When neither source has the name, it is queued for
     * fetchUserProfiles and returned with the nickname 未知, which getDisplayedText later checks
     * for.
     */
    private void setupUserProfileProvider() {
        EaseUI.getInstance().setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
            @Override
            public EaseUser getUser(String username) {
                EaseUser user = new EaseUser(username);
                String userInfoStr;
                // 先从userInfoJson中找，若没有再从userInfoPrefs中找
                if (userInfoJson != null)
                    if (!TextUtils.isEmpty(userInfoJson.getString(username)))
                        userInfoStr = userInfoJson.getString(username);
                    else
                        userInfoStr = userInfoPrefs.getString(username, "");
                else
                    userInfoStr = userInfoPrefs.getString(username, "");
                // 如果二者都没找到这个用户，先存到数组并设置标记，稍后向前端获取
                if (TextUtils.isEmpty(userInfoStr)) {
                    // The contains check keeps the queue free of duplicates, so repeated lookups
                    // of the same unknown user queue it only once.
                    if (!pendingUserIds.contains(username)) {
                        Logger2.info("没有找到这个用户信息,先存到数组,一会向前端获取");
                        pendingUserIds.add(username);
                        needFetchProfiles = true;
                    }
                    user.setNickname("未知");
                    return user;
                }
                JSONObject json = JSON.parseObject(userInfoStr);
                String nickname = json.getString("nickname");
                String imageUrl = json.getString("imageUrl");
                // An empty nickname or imageUrl field leaves the EaseUser's default value in
                // place.
                if (!TextUtils.isEmpty(nickname))
                    user.setNickname(nickname);
                if (!TextUtils.isEmpty(imageUrl))
                    user.setAvatar(imageUrl);
                return user;
            }
        });

    }

    /**
     * Sends all queued usernames in one getUserProfile event whose username parameter is the
     * array, then empties the queue and clears the flag, so a repeat call with no new misses sends
     * nothing. Example: after getUser misses a and b, one event carries ["a","b"].
     */
    public void fetchUserProfiles() {
        if (needFetchProfiles && !pendingUserIds.isEmpty()) {
            Logger2.info("向前端获取用户信息");
            Log.d("EmHelper", "getUserProfile: " + pendingUserIds.toJSONString());
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("username", pendingUserIds);
            Valrevio.javascript("getUserProfile", param);
            pendingUserIds.clear();
            needFetchProfiles = false;
        } else
            Logger2.info("不需要向前端获取用户信息");
    }

    /**
     * Replaces the in-memory batch and also persists every entry, so the preferences build up
     * users across calls while userInfoJson holds only the latest batch.
     */
    public void setUserInfo(String userInfoStr) {
        userInfoJson = JSON.parseObject(userInfoStr);
        saveUserInfo(userInfoStr);
    }

    /**
     * Expects a JSON object keyed by username; each value is stored in string form and overwrites
     * any earlier entry for that key. Blank input is ignored. commit writes synchronously, and its
     * boolean result picks the log line.
     */
    public void saveUserInfo(String infoStr) {
        if (TextUtils.isEmpty(infoStr.trim()))
            return;
        // 保存到userInfoPrefs
        JSONObject json = JSON.parseObject(infoStr);
        for (String key : json.keySet())
            userInfoEditor.putString(key, json.getString(key));
        // 记录是否缓存成功
        if (userInfoEditor.commit())
            Logger2.info("缓存用户信息成功");
        else
            Logger2.info("缓存用户信息失败");
    }

    /**
     * Supplies the texts for the SDK's notifications; getTitle and getSmallIcon return null and 0,
     * so only the body text, the summary and the tap target are customized.
     */
    private void setupNotificationInfoProvider() {
        easeUI.getNotifier().setNotificationInfoProvider(new EaseNotifier.EaseNotificationInfoProvider() {
            @Override
            public String getTitle(EMMessage message) {
                return null;
            }

            @Override
            public int getSmallIcon(EMMessage message) {
                return 0;
            }

            @Override
            public String getDisplayedText(EMMessage message) {
                String ticker = EaseCommonUtils.getMessageDigest(message, context);
                if (message.getType() == EMMessage.Type.TXT)
                    ticker = ticker.replaceAll("\\[.{2,3}\\]", "[表情]");
                // Prefixes the sender's nickname; if no profile exists, or it holds the 未知
                // placeholder set by getUser, the generic 好友 prefix is used instead.
                return EaseUserUtils.getUserInfo(message.getFrom()) != null
                        ? (EaseUserUtils.getUserInfo(message.getFrom()).getNick().equals("未知")
                            ? "好友: " + ticker : EaseUserUtils.getUserInfo(message.getFrom()).getNick() + ": " + ticker)
                        : "好友: " + ticker;
            }

            @Override
            public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {
                String summary = EaseCommonUtils.getMessageDigest(message, context);
                String conversationId = message.conversationId();
                // Only the managemessage and notifymessage conversations get the digest as their
                // latest text; every other conversation gets null.
                if (conversationId.equals("managemessage")||conversationId.equals("notifymessage")) {
                    return summary;
                }
                return null;
            }

            @Override
            public Intent getLaunchIntent(EMMessage message) {
                // Tapping any notification opens SplashActivity.
                return new Intent(context, SplashActivity.class);
            }
        });
    }

    private void setupMessageListener() {
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                Logger2.info("收到消息,调用会话列表改变");
                Map<String, Object> param = new HashMap<String, Object>();
                // The same param map is refilled for each message, and one emMessage event is sent
                // per message; a single convListChange event follows the whole batch.
                for (EMMessage message : messages) {
                    EMLog.d("", "onMessageReceived id : " + message.getMsgId());
                    // notify new message
                    easeUI.getNotifier().onNewMsg(message);

                    // 消息的扩展参数
                    Map<String, Object> ext = message.ext();

                    // 不含p2t扩展的消息，将发送者存入常用会话列表
                    if (!ext.containsKey("p2t")) {
                        // Cached after first use, so later messages skip the lookup.
                        if (commonConvPrefs == null)
                            commonConvPrefs = context.getSharedPreferences("CommonConvIdList", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = commonConvPrefs.edit();
                        // A copy is taken because the set returned by getStringSet must not be
                        // modified; adding to the HashSet also ignores a sender who is already
                        // present.
                        Set<String> categorySet = new HashSet<String>(commonConvPrefs.getStringSet("commonConvIds", new HashSet<String>()));
                        categorySet.add(message.getFrom());
                        editor.putStringSet("commonConvIds", categorySet);
                        // apply saves asynchronously, unlike the commit used in saveUserInfo.
                        editor.apply();
                    }

                    param.put("from", message.getFrom());
                    param.put("to", message.getTo());
                    param.put("status", message.status().name());
                    param.put("unread", message.isUnread() ? 1 : 0);
                    param.put("ext", ext);
                    param.put("timestamp", message.getMsgTime());
                    EMMessage.Type msgType = message.getType();
                    param.put("type", msgType.name());
                    String msgContent = "";
                    // Only TXT and IMAGE messages carry content, as the text and the remote image
                    // URL; every other type sends an empty string.
                    if (msgType.name().equals("TXT"))
                        msgContent = ((EMTextMessageBody) message.getBody()).getMessage();
                    else if (msgType.name().equals("IMAGE"))
                        msgContent = ((EMImageMessageBody) message.getBody()).getRemoteUrl();
                    param.put("content", msgContent);
                    Valrevio.javascript("emMessage", param);
                }
                // 调用会话列表改变，重新刷新会话列表
                Valrevio.javascript("convListChange", null);
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                Logger2.info("收到透传消息");
                Map<String, Object> param = new HashMap<String, Object>();
                for (EMMessage message : messages) {
                    param.put("from", message.getFrom());
                    param.put("to", message.getTo());
                    param.put("status", message.status().name());
                    param.put("unread", message.isUnread() ? 1 : 0);
                    param.put("ext", message.ext());
                    param.put("timestamp", message.getMsgTime());
                    EMMessage.Type msgType = message.getType();
                    param.put("type", msgType.name());
                    // Each message here is cast to a command body; its action is sent as content
                    // and its params as params, in the same emMessage event used for chat
                    // messages, told apart by type.
                    EMCmdMessageBody messageBody = (EMCmdMessageBody) message.getBody();
                    param.put("content", messageBody.action());
                    param.put("params", messageBody.getParams());
                    Valrevio.javascript("emMessage", param);
                }
            }

            // Delivery, read, recall and change events are ignored.
            @Override
            public void onMessageDelivered(List<EMMessage> message) {
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
            }

        });
    }

    private void setupConnectionListener() {
        EMClient.getInstance().addConnectionListener(new EMConnectionListener() {
            @Override
            public void onConnected() {
                Logger2.info("已连接");
                Map<String, Object> param = new HashMap<String, Object>();
                // The front end receives one onConnected event for both connecting and
                // disconnecting; connetedState tells the cases apart.
                param.put("connetedState", 1);
                param.put("message", "已连接");
                Valrevio.javascript("onConnected", param);
            }

            @Override
            public void onDisconnected(int error) {
                Logger2.info("未连接,error=" + error);
                Map<String, Object> param = new HashMap<String, Object>();
                int connetedState;
                String message;
                // Codes: 1 connected, 2 account removed, 3 logged in on another device, 4 network
                // up but server unreachable, 5 no network. Example: any other error while
                // NetUtils.hasNetwork returns false sends 5.
                if (error == EMError.USER_REMOVED) {
                    connetedState = 2;
                    message = "帐号已经被移除";
                } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                    connetedState = 3;
                    message = "帐号在其他设备登录";
                } else {
                    if (NetUtils.hasNetwork(context)) {
                        connetedState = 4;
                        message = "连接不到聊天服务器";
                    } else {
                        connetedState = 5;
                        message = "当前网络不可用，请检查网络设置";
                    }
                }
                param.put("connetedState", connetedState);
                param.put("message", message);
                Valrevio.javascript("onConnected", param);
            }
        });
    }

    private void setupGroupChangeListener() {
        // Only group destruction reaches the front end, as convListChange; the other group events
        // are logged or ignored.
        EMClient.getInstance().groupManager().addGroupChangeListener(new EMGroupChangeListener() {
            @Override
            public void onInvitationReceived(String s, String s1, String s2, String s3){
                Logger2.info("接收到群组加入邀请");
            }

            @Override
            public void onUserRemoved(String s, String s1){
                Logger2.info("当前登录用户被管理员移除出群组");
            }

            @Override
            public void onGroupDestroyed(String s, String s1){
                Logger2.info("群组被解散,调用会话列表改变");
                Valrevio.javascript("convListChange", null);
            }

            @Override
            public void onAutoAcceptInvitationFromGroup(String s, String s1, String s2){
                Logger2.info("接收邀请时自动加入到群组的通知");
            }

            @Override
            public void onMuteListAdded(String s, List<String> list, long l){

            }

            @Override
            public void onMuteListRemoved(String s, List<String> list){

            }

            @Override
            public void onAdminAdded(String s, String s1){
                Logger2.info("增加管理员的通知");
            }

            @Override
            public void onAdminRemoved(String s, String s1){
                Logger2.info("管理员移除的通知");
            }

            @Override
            public void onOwnerChanged(String s, String s1, String s2){
                Logger2.info("群所有者变动通知");
            }

            @Override
            public void onMemberJoined(String s, String s1){
                Logger2.info("群组加入新成员通知");
            }

            @Override
            public void onMemberExited(String s, String s1){
                Logger2.info("群成员退出通知");
            }

            @Override
            public void onAnnouncementChanged(String s, String s1){

            }

            @Override
            public void onSharedFileAdded(String s, EMMucSharedFile emMucSharedFile){

            }

            @Override
            public void onSharedFileDeleted(String s, String s1){

            }

            @Override
            public void onInvitationAccepted(String s, String s1, String s2){

            }

            @Override
            public void onInvitationDeclined(String s, String s1, String s2){

            }

            @Override
            public void onRequestToJoinReceived(String s, String s1, String s2, String s3){

            }

            @Override
            public void onRequestToJoinAccepted(String s, String s1, String s2){

            }

            @Override
            public void onRequestToJoinDeclined(String s, String s1, String s2, String s3){

            }
        });
    }

    // 应用呼叫选项
    private void applyCallOptions() {
        // 设置最小视频码率
        int minVideo = CallSettings.getInstance().getMinVideoKbps();
        // -1 marks an unset value in CallSettings, so that call option is left untouched.
        if (minVideo != -1)
            EMClient.getInstance().callManager().getCallOptions().setMinVideoKbps(minVideo);
        // 设置最大视频码率
        int maxVideo = CallSettings.getInstance().getMaxVideoKbps();
        if (maxVideo != -1)
            EMClient.getInstance().callManager().getCallOptions().setMaxVideoKbps(maxVideo);
        // 设置最大视频帧率
        int frameRate = CallSettings.getInstance().getMaxVideoFrameRate();
        if (frameRate != -1)
            EMClient.getInstance().callManager().getCallOptions().setMaxVideoFrameRate(frameRate);
        // 设置音频采样率
        int audioSampleRate = CallSettings.getInstance().getAudioSampleRate();
        if (audioSampleRate != -1)
            EMClient.getInstance().callManager().getCallOptions().setAudioSampleRate(audioSampleRate);
        // 设置分辨率，为空时使用默认分辨率
        String resolution = CallSettings.getInstance().getResolution();
        // An empty resolution falls back to the default from CallSettings.
        if (resolution.equals(""))
            resolution = CallSettings.getInstance().getDefaultResolution();
        // Expects WIDTHxHEIGHT: 640x480 splits into 640 and 480 for setVideoResolution. A string
        // without exactly one x is skipped, and a non-numeric part throws NumberFormatException,
        // which is caught so the fixed-resolution flag below is still applied.
        String[] wh = resolution.split("x");
        if (wh.length == 2) {
            try {
                EMClient.getInstance().callManager().getCallOptions().setVideoResolution(new Integer(wh[0]).intValue(), new Integer(wh[1]).intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 设置是否固定分辨率
        boolean fixed = CallSettings.getInstance().isFixedVideoResolution();
        // Applied unconditionally, unlike the values guarded by -1.
        EMClient.getInstance().callManager().getCallOptions().enableFixedVideoResolution(fixed);
    }

    /**
     * The format calls in this listener use the default locale, which this lint suppression
     * permits.
     */
    @SuppressLint("DefaultLocale")
    private void setupConferenceListener() {
        // Every callback here only logs, except onReceiveInvite, which can open the conference
        // screen.
        EMClient.getInstance().conferenceManager().addConferenceListener(new EMConferenceListener() {
            @Override
            public void onMemberJoined(String username) {
                EMLog.i("EmHelper", String.format("member joined username: %s, member: %d", username,
                        EMClient.getInstance().conferenceManager().getConferenceMemberList().size()));
            }

            @Override
            public void onMemberExited(String username) {
                EMLog.i("EmHelper", String.format("member exited username: %s, member size: %d", username,
                        EMClient.getInstance().conferenceManager().getConferenceMemberList().size()));
            }

            @Override
            public void onStreamAdded(EMConferenceStream stream) {
                EMLog.i("EmHelper", String.format("Stream added streamId: %s, streamName: %s, memberName: %s, username: %s, extension: %s, videoOff: %b, mute: %b",
                        stream.getStreamId(), stream.getStreamName(), stream.getMemberName(), stream.getUsername(), stream.getExtension(), stream.isVideoOff(), stream.isAudioOff()));
                EMLog.i("EmHelper", String.format("Conference stream subscribable: %d, subscribed: %d",
                        EMClient.getInstance().conferenceManager().getAvailableStreamMap().size(), EMClient.getInstance().conferenceManager().getSubscribedStreamMap().size()));
            }

            @Override
            public void onStreamRemoved(EMConferenceStream stream) {
                EMLog.i("EmHelper", String.format("Stream removed streamId: %s, streamName: %s, memberName: %s, username: %s, extension: %s, videoOff: %b, mute: %b",
                        stream.getStreamId(), stream.getStreamName(), stream.getMemberName(), stream.getUsername(), stream.getExtension(), stream.isVideoOff(), stream.isAudioOff()));
                EMLog.i("EmHelper", String.format("Conference stream subscribable: %d, subscribed: %d",
                        EMClient.getInstance().conferenceManager().getAvailableStreamMap().size(), EMClient.getInstance().conferenceManager().getSubscribedStreamMap().size()));
            }

            @Override
            public void onStreamUpdate(EMConferenceStream stream) {
                EMLog.i("EmHelper", String.format("Stream added streamId: %s, streamName: %s, memberName: %s, username: %s, extension: %s, videoOff: %b, mute: %b",
                        stream.getStreamId(), stream.getStreamName(), stream.getMemberName(), stream.getUsername(), stream.getExtension(), stream.isVideoOff(), stream.isAudioOff()));
                EMLog.i("EmHelper", String.format("Conference stream subscribable: %d, subscribed: %d",
                        EMClient.getInstance().conferenceManager().getAvailableStreamMap().size(), EMClient.getInstance().conferenceManager().getSubscribedStreamMap().size()));
            }

            @Override
            public void onPassiveLeave(int error, String message) {
                EMLog.i("EmHelper", String.format("passive leave code: %d, message: %s", error, message));
            }

            @Override
            public void onConferenceState(ConferenceState conferenceState) {
                // ordinal is the enum constant's position, not a code from the SDK.
                EMLog.i("EmHelper", String.format("State code=%d", conferenceState.ordinal()));
            }

            @Override
            public void onStreamSetup(String streamId) {
                EMLog.i("EmHelper", String.format("Stream id - %s", streamId));

            }

            @Override
            public void onReceiveInvite(String confId, String password, String extension) {
                EMLog.i("EmHelper", String.format("Receive conference invite confId: %s, password: %s, extension: %s", confId, password, extension));
                // An invite that arrives while a ConferenceActivity is on top is dropped; this
                // relies on the activity stack kept by pushActivity and popActivity.
                if (easeUI.getTopActivity().getClass().getSimpleName().equals("ConferenceActivity"))
                    return;
                // extension must parse as a JSON object. When usersinfo is present it is loaded
                // through setUserInfo first, so getUser can name the participants.
                JSONObject object = JSON.parseObject(extension);
                if(!TextUtils.isEmpty(object.getString("usersinfo"))){
                    setUserInfo(object.getString("usersinfo"));
                }
                Intent conferenceIntent = new Intent(context, ConferenceActivity.class);
                conferenceIntent.putExtra("confId", confId);
                conferenceIntent.putExtra("password", password);
                conferenceIntent.putExtra("is_creator", false);
                // NEW_TASK is required because the stored context need not be an Activity.
                conferenceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                String title = object.getString("title");
                // A missing title or creater is sent as an empty string rather than null.
                conferenceIntent.putExtra("title", TextUtils.isEmpty(title) ? "" : title);
                conferenceIntent.putExtra("creater", TextUtils.isEmpty(object.getString("creater")) ? "" : object.getString("creater"));
                context.startActivity(conferenceIntent);
            }
        });
    }

    /**
     * Reads the SDK's record of a previous login, not the live connection state.
     */
    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    /**
     * Needs a successful init2, since easeUI is null otherwise; the stack it keeps is what
     * getTopActivity reads in onReceiveInvite.
     */
    public void pushActivity(Activity activity) {
        easeUI.pushActivity(activity);
    }

    public void popActivity(Activity activity) {
        easeUI.popActivity(activity);
    }
}
