// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): local cache of the videos' questions (SQLite, one row per exam, the question kept as JSON).
package com.easefun.polyvsdk.database.question;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.vo.PolyvQuestionVO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuestionDatabaseService {
    private static final String TABLE = "question_table";
    private final SQLiteOpenHelper dbHelper;

    public QuestionDatabaseService(Context context) {
        dbHelper = new SQLiteOpenHelper(context, "polyv_question.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("create table if not exists " + TABLE + " (examId varchar(20) primary key not null,"
                        + " vid varchar(40) not null, json text not null, save_date integer not null)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                db.execSQL("DROP TABLE IF EXISTS " + TABLE);
                onCreate(db);
            }
        };
    }

    /** Questions of the video in time order. */
    public synchronized List<PolyvQuestionVO> listQuestion(String vid) {
        JSONArray array = new JSONArray();
        Cursor cursor = dbHelper.getReadableDatabase().query(TABLE, new String[]{"json"}, "vid = ?",
                new String[]{vid}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                array.put(new JSONObject(cursor.getString(0)));
            }
            List<PolyvQuestionVO> list = PolyvQuestionVO.formatQuestion(array.toString(), true);
            Collections.sort(list, (a, b) -> Integer.compare(
                    PolyvSDKUtil.formatToSecond(a.getHours(), a.getMinutes(), a.getSeconds()),
                    PolyvSDKUtil.formatToSecond(b.getHours(), b.getMinutes(), b.getSeconds())));
            return list;
        } catch (JSONException e) {
            return new ArrayList<>(0);
        } finally {
            cursor.close();
        }
    }

    public synchronized void insertQuestionList(List<PolyvQuestionVO> questionList) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long now = System.currentTimeMillis();
        for (PolyvQuestionVO questionVO : questionList) {
            ContentValues values = new ContentValues();
            values.put("examId", questionVO.getExamId());
            values.put("vid", questionVO.getVid());
            try {
                values.put("json", questionVO.toJSONObject().toString());
            } catch (JSONException e) {
                continue;
            }
            values.put("save_date", now);
            db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /** Deletes the questions cached longer ago than the given time. */
    public synchronized void deleteOverdueQuestion(int hours, int minutes, int seconds) {
        long limit = System.currentTimeMillis() - ((hours * 60L + minutes) * 60L + seconds) * 1000L;
        dbHelper.getWritableDatabase().delete(TABLE, "save_date < ?", new String[]{String.valueOf(limit)});
    }
}
