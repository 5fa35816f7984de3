// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): a question shown at a time point of a video.
// JSON form (formatQuestion / toJSONObject, also how the question table stores it): an array of
// {"examId","vid","hours","minutes","seconds","type","question","answer","wrongTime","skip",
//  "choices":[{"answer","rightAnswer"}]}; type 0 is a question, 1 an audition.
package com.easefun.polyvsdk.vo;

import com.easefun.polyvsdk.QuestionVO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PolyvQuestionVO {
    private final String examId;
    private final String vid;
    private final int hours, minutes, seconds;
    private final int type;
    private final String question;
    private final String answer;
    private final int wrongTime;
    private final boolean skip;
    private final List<QuestionVO.ChoicesVO> choicesList;

    public PolyvQuestionVO(String examId, String vid, int hours, int minutes, int seconds, int type, String question,
                           String answer, int wrongTime, boolean skip, List<QuestionVO.ChoicesVO> choicesList) {
        this.examId = examId;
        this.vid = vid;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.type = type;
        this.question = question;
        this.answer = answer;
        this.wrongTime = wrongTime;
        this.skip = skip;
        this.choicesList = choicesList;
    }

    /** Parses the JSON array above. The flag is kept for the callers' signature; both forms are the same here. */
    public static List<PolyvQuestionVO> formatQuestion(String json, boolean fromCache) throws JSONException {
        JSONArray array = new JSONArray(json);
        List<PolyvQuestionVO> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.getJSONObject(i);
            List<QuestionVO.ChoicesVO> choices = new ArrayList<>();
            JSONArray choiceArray = obj.optJSONArray("choices");
            if (choiceArray != null) {
                for (int j = 0; j < choiceArray.length(); j++) {
                    JSONObject choice = choiceArray.getJSONObject(j);
                    choices.add(new QuestionVO.ChoicesVO(choice.optString("answer"), choice.optInt("rightAnswer")));
                }
            }
            list.add(new PolyvQuestionVO(obj.getString("examId"), obj.getString("vid"), obj.optInt("hours"),
                    obj.optInt("minutes"), obj.optInt("seconds"), obj.optInt("type"), obj.optString("question"),
                    obj.optString("answer"), obj.optInt("wrongTime"), obj.optBoolean("skip"), choices));
        }
        return list;
    }

    public JSONObject toJSONObject() throws JSONException {
        JSONArray choices = new JSONArray();
        for (QuestionVO.ChoicesVO choice : choicesList) {
            choices.put(new JSONObject().put("answer", choice.getAnswer()).put("rightAnswer", choice.getRightAnswer()));
        }
        return new JSONObject().put("examId", examId).put("vid", vid).put("hours", hours).put("minutes", minutes)
                .put("seconds", seconds).put("type", type).put("question", question).put("answer", answer)
                .put("wrongTime", wrongTime).put("skip", skip).put("choices", choices);
    }

    public static QuestionVO copyToQuestion(PolyvQuestionVO questionVO) {
        return new QuestionVO(questionVO.examId, questionVO.question, questionVO.choicesList);
    }

    public String getExamId() {
        return examId;
    }

    public String getVid() {
        return vid;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getSeconds() {
        return seconds;
    }

    public int getType() {
        return type;
    }

    public String getQuestion() {
        return question;
    }

    /** Explanation shown as a tip after a wrong answer. */
    public String getAnswer() {
        return answer;
    }

    /** Seconds to seek to after a wrong answer; negative means back to the question point. */
    public int getWrongTime() {
        return wrongTime;
    }

    public boolean isSkip() {
        return skip;
    }

    public List<QuestionVO.ChoicesVO> getChoicesList() {
        return choicesList;
    }
}
