// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): a question in the legacy form (IPolyvOnQuestionOutListener), with its choices.
package com.easefun.polyvsdk;

import java.util.List;

public class QuestionVO {
    private final String examId;
    private final String question;
    private final List<ChoicesVO> choicesList;

    public QuestionVO(String examId, String question, List<ChoicesVO> choicesList) {
        this.examId = examId;
        this.question = question;
        this.choicesList = choicesList;
    }

    public String getExamId() {
        return examId;
    }

    public String getQuestion() {
        return question;
    }

    public List<ChoicesVO> getChoicesList() {
        return choicesList;
    }

    /** One choice; rightAnswer is 1 for a right choice, 0 otherwise. */
    public static class ChoicesVO {
        private final String answer;
        private final int rightAnswer;

        public ChoicesVO(String answer, int rightAnswer) {
            this.answer = answer;
            this.rightAnswer = rightAnswer;
        }

        public String getAnswer() {
            return answer;
        }

        public int getRightAnswer() {
            return rightAnswer;
        }
    }
}
