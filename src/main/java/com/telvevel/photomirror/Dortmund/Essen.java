/*
 * Stores app entries in a SQLite table whose day column defaults to the local date at insert time.
 * It reads them back split into those added today and those added on other days, each group in
 * insertion order.
 */
package com.telvevel.photomirror.Dortmund;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telvevel.photomirror.Bremen.Hanover;

import java.util.ArrayList;

/**
 * The More Apps entries, each with the day it was added.
 */
public class Essen extends SQLiteOpenHelper {

    public Essen(Context context) {
        super(context, "apps.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE apps (name TEXT, package TEXT, day TEXT DEFAULT (date('now', 'localtime')))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Entries added today
    public ArrayList<Hanover> getTodayAppData() {
        // Both comparisons use today's local date at query time; a row whose day was stored as
        // NULL matches neither of them.
        return read("=");
    }

    // Entries added on other days
    public ArrayList<Hanover> getAppdata() {
        return read("<>");
    }

    /**
     * The comparison string is pasted into the SQL as is, so it must be an operator such as = or
     * <>.
     */
    private ArrayList<Hanover> read(String comparison) {
        ArrayList<Hanover> apps = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT name, package FROM apps WHERE day " + comparison + " date('now', 'localtime') ORDER BY rowid", null);
        while (cursor.moveToNext()) {
            apps.add(new Hanover(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        return apps;
    }
}
