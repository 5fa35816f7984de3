package com.soltelor.dapeng.util.baoliw.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.vo.PolyvQuestionVO;

import java.util.ArrayList;

/**
 * 视频中的试听提示：显示内容，点击继续后接着播放
 */
public class TorlevoPlayerAuditionView extends LinearLayout {
    private PolyvVideoView videoView;
    private final TextView contentText;

    public TorlevoPlayerAuditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xCC000000);
        contentText = new TextView(context);
        contentText.setTextColor(Color.WHITE);
        addView(contentText);
        Button continueButton = new Button(context);
        continueButton.setText("继续");
        addView(continueButton);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                // 试听题提交空答案即结束并继续播放
                videoView.answerQuestion(new ArrayList<Integer>(0));
            }
        });
        setVisibility(View.GONE);
    }

    public void setTorlevoVideoView(PolyvVideoView videoView) {
        this.videoView = videoView;
    }

    public void showAudition(PolyvQuestionVO questionVO) {
        contentText.setText(questionVO.getQuestion());
        setVisibility(View.VISIBLE);
    }

    public void showQuestion(PolyvQuestionVO questionVO) {
        showAudition(questionVO);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
