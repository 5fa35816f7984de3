package com.soltelor.dapeng.util;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Button;

import com.soltelor.dapeng.config.AppConstants;

import java.io.File;
import java.io.IOException;

/**
 * 按住录音的按钮：按下开始录音，松开结束并回调录音时长与文件；手势被取消时丢弃该录音
 */
public class AudioRecorderButton extends Button {

    private RecorderCallback listener;
    private MediaRecorder recorder;
    private String filePath;
    private long startTime;

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnAudioFinishRecorderListener(RecorderCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                startRecord();
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                float seconds = stopRecord();
                if (filePath != null && listener != null) {
                    listener.onRecordAdded(seconds, filePath);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                stopRecord();
                if (filePath != null) {
                    new File(filePath).delete();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startRecord() {
        AppUtils.ensureRootDir();
        filePath = new File(AppConstants.audioDir, "rec_" + System.currentTimeMillis() + ".aac").getAbsolutePath();
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setOutputFile(filePath);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        try {
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.elapsedRealtime();
        } catch (IOException | RuntimeException e) {
            Log.e("LD", "record start failed: " + e);
            recorder.release();
            recorder = null;
            filePath = null;
        }
    }

    /**
     * 结束录音，返回时长（秒）
     */
    private float stopRecord() {
        if (recorder == null) {
            return 0;
        }
        float seconds = (SystemClock.elapsedRealtime() - startTime) / 1000f;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // 录音过短时 stop() 抛出异常，文件不可用
            filePath = null;
        }
        recorder.release();
        recorder = null;
        return seconds;
    }
}
