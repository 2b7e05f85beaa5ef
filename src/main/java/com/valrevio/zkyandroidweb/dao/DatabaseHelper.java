/*
 * Creates and opens the single SQLite database that the DAOs read from. On the first open,
 * SQLiteOpenHelper calls onCreate, which runs every statement in SCHEMA and then calls loadSeed.
 * loadSeed inserts each row of the JSON asset into the table named by its key. Later opens find
 * the stored version equal to DATABASE_VERSION and skip both steps, so editing SCHEMA or the asset
 * has no effect on a database that already exists. getInstance keeps one helper built on the
 * application context, and init forces that first open.
 */
package com.valrevio.zkyandroidweb.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

/**
 * The app's local database: the monitor reference data (suites, items, meter modes, reference
 * ranges and ratings, divisions, habits) and the bound meters. When the database is created the
 * reference data is loaded from the asset file {@link #SEED_ASSET}; the bound meters start empty.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "monitor.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade, not onCreate, on databases that
     * already exist, so neither SCHEMA nor the seed is applied to them.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String SEED_ASSET = "monitor_data.json";

    /**
     * onCreate runs these in order. The seed asset can only name tables and columns declared here,
     * because insertOrThrow fails on anything else.
     */
    private static final String[] SCHEMA = {
            "CREATE TABLE monitor_suites (id TEXT PRIMARY KEY, name TEXT, seq_no INTEGER, div_parts TEXT,"
                    + " div_times TEXT, div_status TEXT)",
            "CREATE TABLE monitor_items (id TEXT PRIMARY KEY, c_name TEXT, abbr TEXT, value_type INTEGER, unit TEXT,"
                    + " over_min TEXT, over_max TEXT, exempt INTEGER, special TEXT)",
            "CREATE TABLE monitor_suite_items (suite_id TEXT, item_id TEXT, seq_no INTEGER, algorithm INTEGER,"
                    + " formula TEXT)",
            "CREATE TABLE meter_list (code TEXT PRIMARY KEY, signal_flag TEXT)",
            "CREATE TABLE meter_modes (meter_code TEXT, seq_no INTEGER, suite_id TEXT)",
            "CREATE TABLE monitor_suite_tense (suite_id TEXT, item_id TEXT, div_tense TEXT, div_seasons TEXT,"
                    + " div_times TEXT, div_status TEXT)",
            "CREATE TABLE monitor_references (id TEXT PRIMARY KEY, item_id TEXT, seq_no INTEGER, meter_code TEXT,"
                    + " div_sex TEXT, div_age TEXT, div_part TEXT, div_tense TEXT, valid_text TEXT, according TEXT)",
            "CREATE TABLE monitor_ref_rating (ref_id TEXT, seq_no INTEGER, boundary TEXT NOT NULL, meaning TEXT,"
                    + " symbol TEXT, advice TEXT, abnormal INTEGER, color TEXT)",
            "CREATE TABLE age_divisions (name TEXT, min INTEGER, max INTEGER)",
            "CREATE TABLE season_divisions (name TEXT, min TEXT)",
            "CREATE TABLE time_divisions (name TEXT, min_datum INTEGER, min_offset INTEGER, max_datum INTEGER,"
                    + " max_offset INTEGER)",
            "CREATE TABLE public_habits (point_kind INTEGER, point_time TEXT)",
            "CREATE TABLE meter_connected (meter_code TEXT, signal_kind INTEGER, id_code TEXT PRIMARY KEY)"
    };

    private static DatabaseHelper instance;

    private final Context context;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Opens the database, creating it and loading the reference data on the first run.
     */
    public static void init(Context context) {
        getInstance(context).getWritableDatabase();
    }

    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    // The application context is kept so that the singleton does not hold on to an
                    // activity passed in by a caller.
                    instance = new DatabaseHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String sql : SCHEMA) {
            db.execSQL(sql);
        }
        // SQLiteOpenHelper runs onCreate inside a transaction. An exception from loadSeed
        // therefore also rolls back the created tables, and the next open starts again from
        // scratch.
        loadSeed(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only one version exists so far.
    }

    /**
     * The asset holds one array of rows per table, each row an object of column values.
     */
    private void loadSeed(SQLiteDatabase db) {
        try {
            JSONObject tables = new JSONObject(readAsset(SEED_ASSET));
            Iterator<String> names = tables.keys();
            while (names.hasNext()) {
                String table = names.next();
                JSONArray rows = tables.getJSONArray(table);
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    Iterator<String> columns = row.keys();
                    while (columns.hasNext()) {
                        String column = columns.next();
                        Object value = row.get(column);
                        // Integers keep their type. Any other JSON value, such as a Long, a Double
                        // or a boolean, is stored as its toString text, so 2.5 becomes "2.5".
                        if (value instanceof Integer) {
                            values.put(column, (Integer) value);
                        } else {
                            values.put(column, value.toString());
                        }
                    }
                    // Throws SQLException when the table or a column does not exist or a key or
                    // NOT NULL constraint fails. It is not caught here, so it stops the whole
                    // seed.
                    db.insertOrThrow(table, null, values);
                }
            }
        } catch (IOException | JSONException e) {
            // Wrapping lets the failure leave onCreate as an unchecked exception, so init or the
            // first getWritableDatabase call fails and the rolled-back database is not left half
            // loaded.
            throw new IllegalStateException("Cannot load " + SEED_ASSET, e);
        }
    }

    private String readAsset(String name) throws IOException {
        InputStream in = context.getAssets().open(name);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // All bytes are collected before decoding, so a multi-byte UTF-8 character split
            // across two 4096-byte reads is still decoded whole.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
