/*
 * Routes a question raised by the video view according to its type. Type 0 goes to the answer
 * view, type 1 goes to the audition view, and any other type is dropped after the log line.
 */
package com.soltelor.dapeng.util.video;

import com.c.a.a_2;
import com.easefun.polyvsdk.video.listener.IPolyvOnQuestionOutListener2;
import com.easefun.polyvsdk.vo.PolyvQuestionVO;

/**
 * 问答弹出监听器
 */
public final class QuestionOutListener implements IPolyvOnQuestionOutListener2 {
	final VideoPlayerHolder owner;
	public QuestionOutListener(VideoPlayerHolder videoPlayerHolder) {
		owner = videoPlayerHolder;
	}
	
	@Override
	public final void onOut(PolyvQuestionVO question) {
		a_2.i("LD","videoView.setOnQuestionOutListener====开始播放视频广告==");
        switch (question.getType()) {
		case 0: {
			owner.answerView.showQuestion(question);
			break;
		}
		case 1: {
			owner.auditionView.showQuestion(question);
			break;
		}
		}
	}
}
