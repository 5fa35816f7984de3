/*
 * Plays one audio file at a time through a single MediaPlayer held in static state. play builds
 * the player on first use and resets and reuses it on later calls. pause and resume switch the
 * paused flag around that player, and release frees it so the next play builds a fresh one. Every
 * method acts on the same shared instance.
 */
package com.soltelor.dapeng.util;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.soltelor.dapeng.app.DaPengApplication;

import java.io.IOException;

public final class AudioPlayer {

    private static MediaPlayer player;

    public static String       filePath;

    private static boolean     paused     = false;

    public static boolean      pausedByUser;

    /**
     * prepare runs synchronously before start. An IOException from setDataSource or prepare is
     * printed, and the player is left unstarted.
     */
    public static void play(String filePath, MediaPlayer.OnCompletionListener listener) {
        if (player == null) {
            AudioPlayer.filePath = filePath;
            player = new MediaPlayer();
        } else {
            player.reset();
        }
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(listener);
            player.setDataSource(filePath);
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void pause() {
        if ((player != null) && player.isPlaying()) {
            player.pause();
            paused = true;
            pausedByUser = true;
            DaPengApplication.previousActivityName = filePath;
        }
    }

    public static void resetPaused() {
        paused = false;
    }

    public static boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    /**
     * Acts only after pause has set the flag, so on a stopped or never-paused player it does
     * nothing.
     */
    public static void resume() {
        if ((player != null) && paused) {
            player.start();
            paused = false;
        }
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public static boolean isPaused() {
        return paused;
    }
}
