/*
 * Keeps download progress in one SQLite table named file, with one row per download holding the
 * file name, URL, total length and bytes finished. The static helpers take an open database as a
 * parameter. DownloadManager uses them to add tasks and read saved progress, and DownloadThread
 * writes progress back through updateInfo. Rows are matched by URL, except in updateInfo, which
 * matches by file name.
 */
package com.soltelor.dapeng.util.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DownloadDbHelper extends SQLiteOpenHelper {
    public static String tableName = "file";

    public DownloadDbHelper(Context context) {
        // The database file is download.db at version 1, and onUpgrade is empty, so raising this
        // version leaves the table as it is.
        super(context, "download.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // The table has no key or unique column, so inserting twice for one URL stores two rows.
        db.execSQL("create table file(fileName varchar,url varchar,length integer,finished integer)");
    }

    public static void updateInfo(SQLiteDatabase db, DownloadInfo downloadInfo) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("fileName", downloadInfo.fileName);
        contentValues.put("url", downloadInfo.url);
        contentValues.put("length", downloadInfo.length);
        contentValues.put("finished", downloadInfo.finishedBytes);
        // Rewrites every row whose fileName matches, URL included; if no row matches, nothing is
        // changed and nothing is inserted.
        db.update(tableName, contentValues, "fileName=?", new String[]{downloadInfo.fileName});
    }

    public static void insertInfo(SQLiteDatabase db, DownloadInfo downloadInfo) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("fileName", downloadInfo.fileName);
        contentValues.put("url", downloadInfo.url);
        contentValues.put("length", downloadInfo.length);
        contentValues.put("finished", downloadInfo.finishedBytes);
        db.insert(tableName, null, contentValues);
    }

    public static boolean hasInfo(SQLiteDatabase db, DownloadInfo downloadInfo) {
        Cursor cursor = db.query(tableName, null, "url = ?", new String[]{downloadInfo.url}, null, null, null, null);
        // moveToNext is true exactly when at least one row has this URL.
        boolean hasInfo = cursor.moveToNext();
        cursor.close();
        return hasInfo;
    }

    public static boolean hasInfoForFile(SQLiteDatabase db, DownloadInfo downloadInfo) {
        // Both the URL and the file name must match, so the same URL saved under another name
        // gives false.
        Cursor cursor = db.query(tableName, null, "url = ? and fileName=?", new String[]{downloadInfo.url, downloadInfo.fileName}, null, null, null, null);
        boolean hasInfo = cursor.moveToNext();
        cursor.close();
        return hasInfo;
    }

    public static DownloadInfo queryInfo(SQLiteDatabase db, String url) {
        Cursor cursor = db.query(tableName, null, "url = ?", new String[]{url}, null, null, null, null);
        // A fresh object is returned even when no row matches, and its name and URL then stay null
        // and its counts stay zero. With several matching rows, the last one read wins.
        DownloadInfo downloadInfo = new DownloadInfo();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String fileName = cursor.getString(cursor.getColumnIndex("fileName"));
                int length = cursor.getInt(cursor.getColumnIndex("length"));
                int finished = cursor.getInt(cursor.getColumnIndex("finished"));
                // Paused is cleared so that a task loaded for resuming does not stop after its
                // first chunk.
                downloadInfo.paused = false;
                downloadInfo.fileName = fileName;
                downloadInfo.url = url;
                downloadInfo.length = length;
                downloadInfo.finishedBytes = finished;
            }
            cursor.close();
        }
        return downloadInfo;
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static void resetProgress(SQLiteDatabase db, String url) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("finished", 0);
        contentValues.put("length", 0);
        // Zeroing both counts for every row of this URL makes the next thread request its range
        // from byte 0.
        db.update(tableName, contentValues, "url = ?", new String[]{url});
    }
}
