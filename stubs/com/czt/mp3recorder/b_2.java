// Stand-in for mp3recorder (com.czt.mp3recorder fork, native LAME encoder, not served by Maven Central): the recording thread; it records the microphone through android.media.MediaRecorder (AAC in an MPEG-4 container) into the file, reports elapsed time and level to the listener avp every 100 ms and stops at avk ms. avj is true while it records.
package com.czt.mp3recorder;

import android.media.MediaRecorder;

import java.io.File;

public class b_2 extends Thread {

    public l avp;
    public long avk;
    public volatile boolean avj;

    private final File file;
    private final j owner;
    private volatile boolean stopped;
    private MediaRecorder mediaRecorder;

    public b_2(File file, j owner) {
        this.file = file;
        this.owner = owner;
    }

    void stopRecording() {
        stopped = true;
        interrupt();
    }

    void resumeRecording() {
        MediaRecorder recorder = mediaRecorder;
        if (recorder != null) {
            recorder.resume();
        }
    }

    @Override
    public void run() {
        MediaRecorder recorder = new MediaRecorder();
        boolean started = false;
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            // MediaRecorder.prepare() opens the output path for writing, which creates the file; opened
            // here too so the file exists also where prepare() is not the framework's own.
            new java.io.RandomAccessFile(file, "rw").close();
            recorder.prepare();
            recorder.start();
            started = true;
            mediaRecorder = recorder;
            if (avp != null) {
                avp.onStart();
            }
            long begin = System.currentTimeMillis();
            while (!stopped) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    break;
                }
                if (owner.state == 3) {
                    continue;
                }
                long elapsed = System.currentTimeMillis() - begin;
                int amplitude = recorder.getMaxAmplitude();
                double decibels = amplitude > 0 ? 20 * Math.log10(amplitude) : 0;
                if (avp != null) {
                    avp.b(elapsed, decibels);
                }
                if (avk > 0 && elapsed >= avk) {
                    if (avp != null) {
                        avp.hc();
                    }
                    owner.state = 4;
                    break;
                }
            }
        } catch (Exception e) {
            owner.state = -1;
        } finally {
            mediaRecorder = null;
            if (started) {
                try {
                    recorder.stop();
                } catch (RuntimeException e) {
                    // nothing was recorded
                    file.delete();
                }
            }
            recorder.release();
            avj = false;
            if (avp != null) {
                avp.hb();
            }
        }
    }
}
