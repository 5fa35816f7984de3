// Stand-in for mp3recorder (com.czt.mp3recorder fork, native LAME encoder, not served by Maven Central): the recording thread; it reads 16-bit PCM from the microphone through android.media.AudioRecord (44.1 kHz mono) and writes it into the file as WAV (not MP3: there is no encoder here), reports elapsed time and level to the listener avp every 100 ms, skips samples while the owner is paused (state 3) and stops at avk ms. avj is true while it records.
package com.czt.mp3recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class b_2 extends Thread {

    private static final int RATE = 44100;

    public l avp;
    public long avk;
    public volatile boolean avj;

    private final File file;
    private final j owner;
    private volatile boolean stopped;

    public b_2(File file, j owner) {
        this.file = file;
        this.owner = owner;
    }

    void stopRecording() {
        stopped = true;
    }

    @Override
    public void run() {
        AudioRecord record = null;
        RandomAccessFile out = null;
        try {
            int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), RATE / 5);
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            out = new RandomAccessFile(file, "rw");
            out.setLength(0);
            out.write(new byte[44]);
            record.startRecording();
            if (avp != null) {
                avp.onStart();
            }
            short[] samples = new short[RATE / 10];
            byte[] bytes = new byte[samples.length * 2];
            long begin = System.currentTimeMillis();
            long recorded = 0;
            while (!stopped) {
                long elapsed = System.currentTimeMillis() - begin;
                // read() blocks until 100 ms of sound has come in; where it returns at once, wait for it
                if (recorded * 1000 / RATE > elapsed) {
                    Thread.sleep(recorded * 1000 / RATE - elapsed);
                    continue;
                }
                int n = record.read(samples, 0, samples.length);
                if (n < 0) {
                    throw new IOException("AudioRecord.read " + n);
                }
                recorded += n;
                if (owner.state == 3) {
                    continue;
                }
                int peak = 0;
                for (int i = 0; i < n; i++) {
                    peak = Math.max(peak, Math.abs(samples[i]));
                    bytes[2 * i] = (byte) samples[i];
                    bytes[2 * i + 1] = (byte) (samples[i] >> 8);
                }
                out.write(bytes, 0, 2 * n);
                if (avp != null) {
                    avp.b(elapsed, peak > 0 ? 20 * Math.log10(peak) : 0);
                }
                if (avk > 0 && elapsed >= avk) {
                    if (avp != null) {
                        avp.hc();
                    }
                    owner.state = 4;
                    break;
                }
            }
            writeHeader(out);
        } catch (Exception e) {
            owner.state = -1;
        } finally {
            if (record != null) {
                if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    record.stop();
                }
                record.release();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    owner.state = -1;
                }
            }
            avj = false;
            if (avp != null) {
                avp.hb();
            }
        }
    }

    /** The 44-byte RIFF/WAVE header for the PCM written after it. */
    private static void writeHeader(RandomAccessFile out) throws IOException {
        int data = (int) out.length() - 44;
        out.seek(0);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes(36 + data));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeInt(Integer.reverseBytes(RATE));
        out.writeInt(Integer.reverseBytes(RATE * 2));
        out.writeShort(Short.reverseBytes((short) 2));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes(data));
    }
}
