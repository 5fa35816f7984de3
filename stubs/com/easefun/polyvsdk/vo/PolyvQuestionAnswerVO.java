// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): a stored answer status of one question (row of question_answer_table).
package com.easefun.polyvsdk.vo;

public class PolyvQuestionAnswerVO {
    private final String vid;
    private final String examId;
    private final int answerStatus;

    public PolyvQuestionAnswerVO(String vid, String examId, int answerStatus) {
        this.vid = vid;
        this.examId = examId;
        this.answerStatus = answerStatus;
    }

    public String getVid() {
        return vid;
    }

    public String getExamId() {
        return examId;
    }

    public int getAnswerStatus() {
        return answerStatus;
    }
}
