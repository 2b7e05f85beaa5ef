/*
 * Stores saved login accounts in the user_info table, keyed by user name, with a password, a
 * remember flag and a last-used timestamp. The single instance creates the table when it is built
 * if the table is missing. save chooses between insert and update by scanning all rows through
 * getAll. update stamps last_time with the current time, so getAll, which sorts by last_time
 * descending, lists the most recently saved account first. Each write opens the database from the
 * shared DatabaseHelper and closes it when done.
 */
package com.valrevio.zkyandroidweb.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.valrevio.zkyandroidweb.bean.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UserInfoDao extends BaseDao<UserInfo> {

    private Context context;

    private static UserInfoDao instance;

    private UserInfoDao(Context context) {
        this.context = context;
        // This runs when the first getInstance call builds the instance, so the table exists
        // before any read or write.
        if (!tableExists(context, "user_info")) {
            createTable();
        }
    }

    private void createTable() {
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        SQLiteDatabase database = helper.getWritableDatabase();
        StringBuilder sb = new StringBuilder();
        // user_name is the primary key, so there is at most one row per name. SQLite fills
        // last_time with local time on insert, which is why save's insert path does not set it.
        sb.append("CREATE TABLE user_info (")
                .append("user_name VARCHAR(12) PRIMARY KEY,")
                .append("password VARCHAR(18),")
                .append("remember INTEGER(1),")
                .append("last_time TIMESTAMP NOT NULL DEFAULT (datetime('now','localtime')))");
        String sqlStr = sb.toString();
        database.execSQL(sqlStr);
        database.close();
    }

    public static UserInfoDao getInstance(Context context) {
        if (instance == null) {
            synchronized (DaoLock.class) {
                if (instance == null) {
                    instance = new UserInfoDao(context);
                }
            }
        }
        return instance;
    }

    public void save(UserInfo userInfo) {
        if (userInfo == null || TextUtils.isEmpty(userInfo.getUserName())) {
            return;
        }
        // An existing name is updated in place, which refreshes last_time; a new name is inserted.
        if (exists(userInfo.getUserName())) {
            update(userInfo);
        } else {
            DatabaseHelper helper = DatabaseHelper.getInstance(context);
            SQLiteDatabase database = helper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("user_name", userInfo.getUserName());
            values.put("password", userInfo.getPassword());
            values.put("remember", userInfo.getRemember());
            database.insert("user_info", null, values);
            database.close();
        }
    }

    public List<UserInfo> getAll() {
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = database.query("user_info", null, null, null,
                null, null, "last_time DESC");
        // An empty table gives null rather than an empty list; the cursor and the database are
        // closed on both paths.
        if (cursor != null && cursor.getCount() > 0) {
            List<UserInfo> userInfos = new ArrayList<>();
            while (cursor.moveToNext()) {
                UserInfo cursorUserInfo = new UserInfo();
                cursorUserInfo.setPassword(cursor.getString(cursor.getColumnIndex("password")));
                cursorUserInfo.setRemember(cursor.getInt(cursor.getColumnIndex("remember")));
                cursorUserInfo.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
                userInfos.add(cursorUserInfo);
            }
            cursor.close();
            database.close();
            return userInfos;
        } else if (cursor != null) {
            cursor.close();
        }
        database.close();
        return null;
    }

    /**
     * 根据用户名查找用户信息
     *
     * @param userNames 用户名（参数不定长）
     * @return 用户信息
     */
    public UserInfo findByUserName(String... userNames) {
        UserInfo userInfo = null;
        // Only the first argument is looked up and any further names are ignored; a null or empty
        // first name returns null.
        if (TextUtils.isEmpty(userNames[0])) {
            return null;
        }
        String sql = "SELECT * FROM user_info WHERE user_name=?";
        Cursor cursor = DatabaseHelper.getInstance(context)
                .getReadableDatabase()
                .rawQuery(sql, new String[]{userNames[0]});
        if (cursor != null) {
            // user_name is the primary key, so the loop sees at most one row; no match leaves
            // userInfo null.
            while (cursor.moveToNext()) {
                userInfo = new UserInfo();
                userInfo.setPassword(cursor.getString(cursor.getColumnIndex("password")));
                userInfo.setRemember(cursor.getInt(cursor.getColumnIndex("remember")));
                userInfo.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
            }
            cursor.close();
        }
        return userInfo == null ? null : userInfo;
    }

    private void update(UserInfo userInfo) {
        if (userInfo == null || TextUtils.isEmpty(userInfo.getUserName())) {
            return;
        }
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        SQLiteDatabase database = helper.getWritableDatabase();
        ContentValues newValues = new ContentValues();
        newValues.put("user_name", userInfo.getUserName());
        newValues.put("password", userInfo.getPassword());
        newValues.put("remember", userInfo.getRemember());
        // The pattern yyyy-MM-dd HH:mm:ss matches SQLite's datetime text, so updated rows and
        // freshly inserted rows sort together as strings; for example 2 PM is written as 14:00:00,
        // so a later save sorts after an earlier one.
        newValues.put("last_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(System.currentTimeMillis()));

        database.update("user_info", newValues, "user_name=?", new String[]{userInfo.getUserName()});
        database.close();
    }

    private boolean exists(String userName) {
        boolean b = false;
        List<UserInfo> userInfos = getAll();
        if (userInfos != null && userInfos.size() > 0) {
            for (UserInfo user : userInfos) {
                // Matching is exact and case-sensitive, so "Admin" and "admin" count as different
                // users here.
                if (user.getUserName().equals(userName)) {
                    b = true;
                    break;
                }
            }
        }
        return b;
    }

}
