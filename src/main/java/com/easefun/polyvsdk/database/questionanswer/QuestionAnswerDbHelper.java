/*
 * Creates the SQLite table that stores one answer status per exam id, with the video id and a save
 * timestamp. SQLiteOpenHelper calls onCreate on first open and onUpgrade when the version passed
 * in is higher than the stored one.
 */
package com.easefun.polyvsdk.database.questionanswer;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class QuestionAnswerDbHelper extends SQLiteOpenHelper {
    private static final String dropTableSql = "DROP TABLE IF EXISTS question_answer_table";
    /**
     * examId is the primary key, so each exam has at most one row.
     */
    private static final String createTableSql = "create table if not exists question_answer_table ("
            + "examId" + String.format(" varchar(%d)", 20) + " primary key not null,"
            + "vid" + String.format(" varchar(%d)", 40) + " not null,"
            + "answerStatus" + " integer not null,"
            + "save_date" + " timestamp not null"
            + ")";

    public QuestionAnswerDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops every stored row and rebuilds the table from the same schema, so no
        // data carries across versions.
        db.execSQL(dropTableSql);
        onCreate(db);
    }
}
