/*
 * Bundles one list item's player widgets, host activity and playback state, so every listener in
 * this package reaches them through a single owner reference given to its constructor. The widget
 * fields start null, are assigned outside this class, and must be set before the listeners that
 * dereference them fire. seekPosition is shared by the forward and backward swipe listeners: 0
 * means no drag is under way, and any other value is the pending target. Each swipe listener
 * resets it to 0 after seeking.
 */
package com.soltelor.dapeng.util.video;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltelor.dapeng.adapter.CourseViewAdapteras;
import com.soltelor.dapeng.callback.AttachmentListener;
import com.soltelor.dapeng.callback.PlayPositionListener;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerAnswerView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerAuditionView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerAuxiliaryView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerLightView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerPreviewView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerProgressView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerVolumeView;
import com.easefun.polyvsdk.marquee.PolyvMarqueeItem;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;

/**
 * 承载视频播放器组件 每个item包含一个视频播放器
 */
public final class VideoPlayerHolder {

	/**
	 * Used by the listeners to start intents, show toasts and read or set screen brightness.
	 */
	public Activity activity;
	/**
	 * PlayPauseListener reads its position to tell the list which item started playing.
	 */
	public CourseViewAdapteras.ViewHolder itemHolder;
	FragmentManager mFragmentManager;

	// 背景布局
	public RelativeLayout viewLayout = null;
	// 播放器
	public PolyvVideoView videoView = null;
	// 跑马灯视图
	public PolyvMarqueeView marqueeView = null;
	public PolyvMarqueeItem marqueeItem = null; // 跑马灯布局
	// 播放控制组件
	public TorlevoPlayerMediaController mediaController = null;
	// 字幕
	public TextView subtitleView = null;
	// 嵌入问题
	public TorlevoPlayerAnswerView answerView = null;
	/**
	 * Receives questions of type 1 from QuestionOutListener, while answerView receives type 0 and
	 * all answer tips.
	 */
	public TorlevoPlayerAuditionView auditionView = null;
	// 辅助视频播放器
	public PolyvAuxiliaryVideoView auxiliaryVideoView = null;
	// 辅助播放器的loading
	public ProgressBar auxiliaryLoadingProgress = null;
	// 辅助视频视图
	public TorlevoPlayerAuxiliaryView auxiliaryView = null;
	// 操作提示信息
	public TextView hintView = null;
	public TextView countDownView = null;
	// 视频预览图
	public TorlevoPlayerPreviewView previewView = null;
	// 手势调控的控件
	public TorlevoPlayerLightView lightView = null;
	public TorlevoPlayerVolumeView volumeView = null;
	/**
	 * Shows drag progress for both seek listeners. Its maximum is set to the duration by
	 * PreparedListener.
	 */
	public TorlevoPlayerProgressView progressView = null;
	// 音频播放时的封面界面
	public TorlevoPlayerAudioCoverView audioCoverView = null;
	// 缓冲状态的loading视图
	public ProgressBar loadingProgress = null;
	// 播放器加载失败信息提示视图
	public LinearLayout videoErrorLayout; // 视频异常提示布局
	public TextView videoErrorContent; // 视频播放出现异常之后的提示信息
	public TextView videoErrorRetry; // 视频播放出现异常之后的重试按钮

	public ImageView coverImage; // 封面显示图

	public int bitrate; // 视频流码率
	public int position; // 在列表中的位置
	public boolean isActive; // 是否当前处于激活状态
	public boolean playStarted;
	/**
	 * The two portrait click listeners read this value at click time.
	 */
	public String vid; // 视频id

	// 开始播放时通知列表当前播放位置的回调
	public PlayPositionListener backFrameListener;
	/**
	 * Set from outside the listeners shown here.
	 */
	public AttachmentListener attachmentListener;

	// 手势拖动时的目标播放位置
	int seekPosition = 0;
	private boolean hasPending = false;

	/**
	 * Only the activity, list item holder and fragment manager are set here. Every other field is
	 * filled in by the caller.
	 */
	public VideoPlayerHolder(Activity activity, CourseViewAdapteras.ViewHolder holder,
			FragmentManager fragmentManager) {
		this.activity = activity;
		mFragmentManager = fragmentManager;
		itemHolder = holder;
	}

	// 显示播放错误提示
	public final void showError(String error) {
		videoErrorLayout.setVisibility(View.VISIBLE);
		videoErrorContent.setText(error);
	}

}
