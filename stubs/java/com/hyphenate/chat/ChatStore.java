// Part of the stand-in for the Hyphenate IM SDK: the SDK's per-user database
// files/easemobDB/<user>.db. Messages are kept in the table "message" (msgid, msgtime, direct,
// conversation, isread, status, bodytype 0 text / 1 picture, chattype, msgbody JSON), which
// MainPresenter's loadP2tMessages, queryP2tUnread and queryUnread read; the conversation list in
// "conversation_list".
package com.hyphenate.chat;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ChatStore {
    private final SQLiteDatabase db;

    ChatStore(Context context, String username) {
        File dir = new File(context.getFilesDir(), "easemobDB");
        dir.mkdirs();
        db = SQLiteDatabase.openOrCreateDatabase(new File(dir, username + ".db"), null);
        db.execSQL("CREATE TABLE IF NOT EXISTS message (msgid TEXT PRIMARY KEY, msgtime INTEGER, direct INTEGER,"
                + " conversation TEXT, isread INTEGER, status INTEGER, bodytype INTEGER, chattype INTEGER, msgbody TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS conversation_list (username TEXT PRIMARY KEY, conversation_type INTEGER)");
    }

    void close() {
        db.close();
    }

    void saveMessage(EMMessage message) {
        ContentValues values = new ContentValues();
        values.put("msgid", message.getMsgId());
        values.put("msgtime", message.getMsgTime());
        values.put("direct", message.direct().ordinal());
        values.put("conversation", message.conversationId());
        values.put("isread", message.isUnread() ? 0 : 1);
        values.put("status", message.status().ordinal());
        values.put("bodytype", message.getType() == EMMessage.Type.TXT ? 0 : 1);
        values.put("chattype", message.getChatType().ordinal());
        values.put("msgbody", message.toJson());
        db.insertWithOnConflict("message", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Adds the conversation to the list; returns false when it was there already.
     */
    boolean addConversation(String conversationId, EMConversation.EMConversationType type) {
        ContentValues values = new ContentValues();
        values.put("username", conversationId);
        values.put("conversation_type", type.ordinal());
        return db.insertWithOnConflict("conversation_list", null, values, SQLiteDatabase.CONFLICT_IGNORE) != -1;
    }

    Map<String, EMConversation.EMConversationType> loadConversations() {
        Map<String, EMConversation.EMConversationType> result = new LinkedHashMap<String, EMConversation.EMConversationType>();
        Cursor cursor = db.rawQuery("SELECT username, conversation_type FROM conversation_list", null);
        try {
            while (cursor.moveToNext())
                result.put(cursor.getString(0), EMConversation.EMConversationType.values()[cursor.getInt(1)]);
        } finally {
            cursor.close();
        }
        return result;
    }

    boolean deleteConversation(String conversationId, boolean deleteMessages) {
        int removed = db.delete("conversation_list", "username = ?", new String[]{conversationId});
        if (deleteMessages)
            db.delete("message", "conversation = ?", new String[]{conversationId});
        return removed > 0;
    }

    List<EMMessage> loadMessages(String conversationId) {
        return query("SELECT msgid, msgtime, direct, chattype, status, isread, msgbody FROM message"
                + " WHERE conversation = ? ORDER BY msgtime", conversationId);
    }

    EMMessage lastMessage(String conversationId) {
        List<EMMessage> last = query("SELECT msgid, msgtime, direct, chattype, status, isread, msgbody FROM message"
                + " WHERE conversation = ? ORDER BY msgtime DESC LIMIT 1", conversationId);
        return last.isEmpty() ? null : last.get(0);
    }

    private List<EMMessage> query(String sql, String conversationId) {
        List<EMMessage> result = new ArrayList<EMMessage>();
        Cursor cursor = db.rawQuery(sql, new String[]{conversationId});
        try {
            while (cursor.moveToNext())
                result.add(EMMessage.fromJson(cursor.getString(0), cursor.getLong(1),
                        EMMessage.Direct.values()[cursor.getInt(2)], EMMessage.ChatType.values()[cursor.getInt(3)],
                        EMMessage.Status.values()[cursor.getInt(4)], cursor.getInt(5) == 0, cursor.getString(6)));
        } finally {
            cursor.close();
        }
        return result;
    }

    int unreadCount(String conversationId) {
        Cursor cursor = db.rawQuery("SELECT count(*) FROM message WHERE conversation = ? AND isread = 0",
                new String[]{conversationId});
        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    void markAllRead(String conversationId) {
        ContentValues values = new ContentValues();
        values.put("isread", 1);
        db.update("message", values, "conversation = ?", new String[]{conversationId});
    }
}
