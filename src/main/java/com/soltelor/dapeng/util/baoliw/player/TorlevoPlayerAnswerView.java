package com.soltelor.dapeng.util.baoliw.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easefun.polyvsdk.QuestionVO;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.vo.PolyvQuestionVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频中的问答：显示题目与选项，提交答案；答错时显示提示
 */
public class TorlevoPlayerAnswerView extends LinearLayout {
    private PolyvVideoView videoView;
    private final TextView questionText;
    private final LinearLayout choicesLayout;
    private final Button submitButton;
    private final Button skipButton;
    private final TextView tipsText;
    private final Button continueButton;

    public TorlevoPlayerAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xCC000000);
        questionText = new TextView(context);
        questionText.setTextColor(Color.WHITE);
        addView(questionText);
        choicesLayout = new LinearLayout(context);
        choicesLayout.setOrientation(VERTICAL);
        addView(choicesLayout);
        submitButton = new Button(context);
        submitButton.setText("提交");
        addView(submitButton);
        skipButton = new Button(context);
        skipButton.setText("跳过");
        addView(skipButton);
        tipsText = new TextView(context);
        tipsText.setTextColor(Color.WHITE);
        addView(tipsText);
        continueButton = new Button(context);
        continueButton.setText("继续");
        addView(continueButton);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> answerList = new ArrayList<>();
                for (int i = 0; i < choicesLayout.getChildCount(); i++) {
                    if (((CheckBox) choicesLayout.getChildAt(i)).isChecked()) {
                        answerList.add(i);
                    }
                }
                // 未选择时不提交
                if (answerList.isEmpty()) {
                    return;
                }
                setVisibility(View.INVISIBLE);
                videoView.answerQuestion(answerList);
            }
        });
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(View.INVISIBLE);
                videoView.skipQuestion();
            }
        });
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(View.INVISIBLE);
                videoView.answerQuestionFault();
            }
        });
        setVisibility(View.INVISIBLE);
    }

    public void setTorlevoVideoView(PolyvVideoView videoView) {
        this.videoView = videoView;
    }

    public void showQuestion(PolyvQuestionVO questionVO) {
        questionText.setText(questionVO.getQuestion());
        choicesLayout.removeAllViews();
        for (QuestionVO.ChoicesVO choice : questionVO.getChoicesList()) {
            CheckBox box = new CheckBox(getContext());
            box.setTextColor(Color.WHITE);
            box.setText(choice.getAnswer());
            choicesLayout.addView(box);
        }
        questionText.setVisibility(View.VISIBLE);
        choicesLayout.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.VISIBLE);
        skipButton.setVisibility(questionVO.isSkip() ? View.VISIBLE : View.GONE);
        tipsText.setVisibility(View.GONE);
        continueButton.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
    }

    /**
     * 答错后的提示，点击继续后按题目设置跳转
     */
    public void showTips(String tips, int time) {
        tipsText.setText(tips);
        questionText.setVisibility(View.GONE);
        choicesLayout.setVisibility(View.GONE);
        submitButton.setVisibility(View.GONE);
        skipButton.setVisibility(View.GONE);
        tipsText.setVisibility(View.VISIBLE);
        continueButton.setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);
    }
}
