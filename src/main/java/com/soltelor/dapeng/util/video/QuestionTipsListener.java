/*
 * Passes answer tips from the video view to the answer view. The one-argument form sends a ranking
 * of 0, and the two-argument form sends the ranking it is given.
 */
package com.soltelor.dapeng.util.video;

import com.easefun.polyvsdk.video.listener.IPolyvOnQuestionAnswerTipsListener;

/**
 * 问答提示监听器
 */
public final class QuestionTipsListener implements IPolyvOnQuestionAnswerTipsListener {
	final VideoPlayerHolder owner;
	public QuestionTipsListener(VideoPlayerHolder videoPlayerHolder) {
		owner = videoPlayerHolder;
	}
	
	@Override
	public final void onTips(String message) {
		owner.answerView.showTips(message, 0);
	}
	
	@Override
	public final void onTips(String message, int ranking) {
		owner.answerView.showTips(message, ranking);
	}
	
}
