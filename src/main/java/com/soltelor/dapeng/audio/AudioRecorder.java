package com.soltelor.dapeng.audio;

import android.content.Context;

import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.util.AppUtils;
import com.c.a.a_2;
import com.czt.mp3recorder.j;

import java.io.File;

/**
 * 录音
 */
public final class AudioRecorder {
    private final String TAG = "LD";

    private String filePath;
    Context mContext;

    private String dirPath;

    /**
     * The directory is created here, once per instance, before any file path is built from
     * dirPath.
     */
    private AudioRecorder(String dirPath) {
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        this.dirPath = dirPath;
    }

    /**
     * @param context 上下文，录音文件保存在 AppConstants.audioDir 目录下
     */
    public AudioRecorder(Context context) {
        this(AppConstants.audioDir);
        mContext = context;
        recorder = new j();
    }

    j recorder;

    /**
     * 开始录音，最长 120 秒；已暂停时恢复录音
     */
    public final void startRecording() {
        // This runs before the state check, so even a call that only resumes replaces recordName
        // and filePath.
        AppConstants.recordName = System.currentTimeMillis() + AppUtils.buildAudioSuffix(mContext);
        // dirPath is joined directly to "dp_", so AppConstants.audioDir must end with a path
        // separator.
        filePath = dirPath + "dp_" + AppConstants.recordName + ".mp3";
        a_2.d(TAG, "音频文件是...." + filePath);
        recorder.avI = filePath;
        // 120000 ms is 2 minutes, the same limit the chronometer listeners check as "02:00".
        recorder.avH = 120000;
        recorder.avK = new RecorderListener(this);
        // A recording still running (state 1) is stopped and its file closed first, so only one
        // thread writes. States 0, 1, 4 and -1 start a new file, state 3 resumes, and any other
        // state returns without starting.
        if (recorder.state == 1) {
            recorder.mh();
        }
        if (recorder.state != 0 && recorder.state != 4 && recorder.state != 1 && recorder.state != -1) {
            if (recorder.state == 3) {
                recorder.resume();
            }
            return;
        }
        recorder.avJ = new com.czt.mp3recorder.b_2(new File(recorder.avI), recorder);
        recorder.avJ.avp = recorder.avK;
        recorder.avJ.avk = recorder.avH;
        recorder.avJ.start();
        recorder.state = 1;
        recorder.avJ.avj = true;
    }

    /**
     * Always returns 0. filePath is cleared only when a recorder exists.
     */
    public final long stopRecording() {
        if (null != recorder) {
            recorder.mh();
            filePath = "";
        }
        return 0;
    }
}
