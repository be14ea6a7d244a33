/*
 * Keeps the whole LoginResponse as one JSON text row in the login-user table and reads it back
 * with fastjson. putLoginUser replaces the row inside a transaction, updateGender reads the row,
 * edits it and writes it back, and deleleLoginUser empties the table. Every write touches the
 * table that getLoginUser's query watches, so its subscribers receive the new value.
 */
package com.selmetix.data.base.datastore;

import android.content.ContentValues;
import android.database.Cursor;

import com.alibaba.fastjson.JSON;
import com.squareup.sqlbrite.BriteDatabase;
import com.selmetix.data.DbOpenHelper;
import com.selmetix.data.register.response.LoginResponse;

import rx.Observable;
import rx.functions.Func1;

/**
 * The logged-in user on this device: the last successful login reply, kept in SQLite. Reading it
 * is a live query: it answers again each time the stored user changes. With nobody logged in it
 * answers a reply without a user.
 */
public class LoginUserDbDataStore {

    /**
     * LIMIT 1 matches putLoginUser, which keeps at most one row; column 0 is the JSON text, the
     * only column selected.
     */
    private static final String QUERY = "SELECT " + DbOpenHelper.COLUMN_JSON + " FROM "
            + DbOpenHelper.TABLE_LOGIN_USER + " LIMIT 1";

    private final BriteDatabase mDb;

    public LoginUserDbDataStore(BriteDatabase db) {
        mDb = db;
    }

    public Observable<LoginResponse> getLoginUser() {
        return mDb.createQuery(DbOpenHelper.TABLE_LOGIN_USER, QUERY)
                .mapToOneOrDefault(new Func1<Cursor, LoginResponse>() {
                    @Override
                    public LoginResponse call(Cursor cursor) {
                        // Runs again on every emission of the live query and parses the full
                        // stored reply each time.
                        return JSON.parseObject(cursor.getString(0), LoginResponse.class);
                    }
                }, new LoginResponse());
    }

    public void putLoginUser(LoginResponse response) {
        ContentValues values = new ContentValues();
        values.put(DbOpenHelper.COLUMN_JSON, JSON.toJSONString(response));
        // The delete and the insert share one transaction, so the table never holds two rows and
        // watchers are not told of the empty state in between.
        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
            mDb.delete(DbOpenHelper.TABLE_LOGIN_USER, null);
            mDb.insert(DbOpenHelper.TABLE_LOGIN_USER, values);
            transaction.markSuccessful();
        } finally {
            // Ending without markSuccessful rolls back, so if the insert throws, the previous user
            // stays stored.
            transaction.end();
        }
    }

    /**
     * Writes the gender chosen at sign-up into the stored user.
     */
    public void updateGender(int gender) {
        // A one-shot synchronous read rather than the live query, so the update runs exactly once.
        LoginResponse response = readLoginUser();
        // With no stored user or no basic profile, nothing is written and the call does nothing.
        if (response != null && response.getUserInfo() != null && response.getUserInfo().getBasic() != null) {
            response.getUserInfo().getBasic().setGender(gender);
            putLoginUser(response);
        }
    }

    public void deleleLoginUser() {
        mDb.delete(DbOpenHelper.TABLE_LOGIN_USER, null);
    }

    /**
     * Returns null when the table is empty, unlike getLoginUser, which answers an empty reply.
     */
    private LoginResponse readLoginUser() {
        Cursor cursor = mDb.query(QUERY);
        try {
            return cursor.moveToFirst() ? JSON.parseObject(cursor.getString(0), LoginResponse.class) : null;
        } finally {
            // Closes the cursor even when parsing throws.
            cursor.close();
        }
    }
}
