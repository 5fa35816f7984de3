/*
 * Plays the recording behind a tapped list row and animates that row's icon. The activity's
 * rootView field holds the one icon currently animated, so the earlier icon is reset before a new
 * one starts.
 */
package com.soltelor.dapeng.view.activity;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.util.AudioPlayer;

final class AudioItemClickListener implements AdapterView.OnItemClickListener {
    private final AudioActivity audioActivity;

    AudioItemClickListener(AudioActivity audioActivity) {
        this.audioActivity = audioActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only one row shows the playing animation at a time; the previous tap's icon gets its
        // background replaced first.
        if (audioActivity.rootView != null) {
            audioActivity.rootView.setBackgroundResource(2131165272);
            audioActivity.rootView = null;
        }
        audioActivity.rootView = view.findViewById(R.id.imggbo);
        audioActivity.rootView.setBackgroundResource(2131165811);
        // The cast relies on the resource set just above being an animation drawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) audioActivity.rootView.getBackground();
        animationDrawable.start();
        // position indexes recorders directly, so the list rows must be in the same order as
        // recorders.
        AudioPlayer.play(audioActivity.recorders.get(position).filePath, new AudioCompletionListener(audioActivity));
    }
}
