// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): stores the answer status of questions in question_answer_table (QuestionAnswerDbHelper).
package com.easefun.polyvsdk.database.questionanswer;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.easefun.polyvsdk.vo.PolyvQuestionAnswerVO;

import java.util.ArrayList;
import java.util.List;

public class QuestionAnswerDatabaseService {
    private static final String TABLE = "question_answer_table";
    private final QuestionAnswerDbHelper dbHelper;

    public QuestionAnswerDatabaseService(Context context) {
        dbHelper = new QuestionAnswerDbHelper(context, "polyv_question_answer.db", null, 1);
    }

    /** One row per exam: a later answer replaces the earlier one. */
    public synchronized void saveQuestionAnswer(PolyvQuestionAnswerVO questionAnswerVO) {
        ContentValues values = new ContentValues();
        values.put("examId", questionAnswerVO.getExamId());
        values.put("vid", questionAnswerVO.getVid());
        values.put("answerStatus", questionAnswerVO.getAnswerStatus());
        values.put("save_date", System.currentTimeMillis());
        dbHelper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized List<PolyvQuestionAnswerVO> listQuestionAnswer(String vid) {
        List<PolyvQuestionAnswerVO> list = new ArrayList<>();
        Cursor cursor = dbHelper.getReadableDatabase().query(TABLE, new String[]{"examId", "answerStatus"},
                "vid = ?", new String[]{vid}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                list.add(new PolyvQuestionAnswerVO(vid, cursor.getString(0), cursor.getInt(1)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** Deletes the answers saved longer ago than the given time. */
    public synchronized void deleteOverdueQuestionAnswer(int hours, int minutes, int seconds) {
        long limit = System.currentTimeMillis() - ((hours * 60L + minutes) * 60L + seconds) * 1000L;
        dbHelper.getWritableDatabase().delete(TABLE, "save_date < ?", new String[]{String.valueOf(limit)});
    }
}
