/*
 * Records microphone audio to a file while the service runs. Each start command builds the output
 * path from AppConstants, clears a plain file already at that path and starts a fresh
 * MediaRecorder. Destroying the service stops and releases the recorder and measures the time
 * since startTime. If prepare or start throws an IOException, a toast is shown and the service
 * stops itself.
 */
package com.soltelor.dapeng.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.IBinder;
import android.util.Log;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.util.ToastUtils;
import com.common.log.Logger;

import java.io.File;
import java.io.IOException;
import java.util.TimerTask;

/**
 * 录音后台服务
 */
public class RecordingService extends Service {

	private String mFileName = null;
	private String mFilePath = null;

	private MediaRecorder recorder = null;

	private long startTime = 0;
	private long duration = 0;
	private TimerTask task = null;

	public RecordingService() {
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		File f;

		// The path is built from AppConstants.recordName, where the callers read the recording
		// back, so a plain file already there is deleted and recorded anew.
		fileName = "" + AppConstants.recordName;
		// For example, a recordName of 42 gives the file name dp_42.mp3.
		mFileName = "dp_" + fileName + ".mp3";
		Logger.log("LD", "---------------------音频文件："+mFileName);
		// The directory and name are joined with no separator in between, so recordDir must end
		// with one for the file to land inside it.
		mFilePath = AppConstants.recordDir + mFileName;
		f = new File(mFilePath);
		if (f.exists() && !f.isDirectory()) {
			f.delete();
		}

		// A recording still running from an earlier start is released first, freeing the microphone.
		if (recorder != null) {
			recorder.release();
		}
		recorder = null;
		// MediaRecorder needs this order: audio source before output format, format before output
		// file and encoder, and all of them before prepare.
		recorder = new MediaRecorder();
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
		recorder.setOutputFile(mFilePath);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
		recorder.setAudioChannels(1);
		recorder.setAudioSamplingRate(44100);
		recorder.setAudioEncodingBitRate(44100);

		try {
			recorder.prepare();
			recorder.start();
			// Taken only once start has succeeded; onDestroy subtracts it to get the length of the
			// recording.
			startTime = System.currentTimeMillis();
		} catch (IOException e) {
			Log.e("LD", "prepare() failed");
			ToastUtils.showLongToast(getString(R.string.completion_record_disabled));
			stopSelf();
		}
		// START_STICKY asks the system to recreate the service if its process is killed while
		// started.
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Holds recordName as text from the latest start command.
	 */
	String fileName = null;
	@Override
	public void onDestroy() {
		if (recorder != null) {
			try {
				if (null != recorder) {
					recorder.setOnErrorListener(null);
					recorder.setOnInfoListener(null);
					recorder.setPreviewDisplay(null);
					recorder.stop();
					recorder.release();
				}
			} catch (IllegalStateException e) {
				// stop throws IllegalStateException when the recorder is not recording; a new
				// recorder is made so the release below still has an object to call.
				recorder = null;
				recorder = new MediaRecorder();
			}
			// Elapsed milliseconds since recording started.
			duration = System.currentTimeMillis() - startTime;
			recorder.release();
			recorder = null;
			new StringBuilder().append(AppConstants.recordDir).append(mFileName);


			if (task != null) {
				task.cancel();
				task = null;
			}

			recorder = null;
		}

		super.onDestroy();
	}
}
