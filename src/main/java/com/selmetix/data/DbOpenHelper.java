/*
 * Opens or creates dinner.db through SQLiteOpenHelper, which calls onCreate only when the file
 * does not yet exist and onUpgrade when DB_VERSION rises above the stored version.
 */
package com.selmetix.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import javax.inject.Inject;

/**
 * The app's local database. It holds the logged-in user as one row of login_user, the server's
 * login reply kept as its JSON text.
 */
public class DbOpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "dinner.db";
    private static final int DB_VERSION = 1;

    public static final String TABLE_LOGIN_USER = "login_user";
    public static final String COLUMN_JSON = "json";

    @Inject
    public DbOpenHelper(Context context) {
        // A null CursorFactory means the default cursors are used.
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id INTEGER PRIMARY KEY aliases SQLite's rowid, so each inserted row gets an id
        // automatically.
        db.execSQL("CREATE TABLE " + TABLE_LOGIN_USER + " (_id INTEGER PRIMARY KEY, " + COLUMN_JSON + " TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
