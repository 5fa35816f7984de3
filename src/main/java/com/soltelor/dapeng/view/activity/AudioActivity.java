/*
 * Screen that lists recordings and records new ones with an AudioRecorderButton. The list's
 * adapter is a RecorderAdapter built over the recorders list, the button reports finished
 * recordings to a RecordAddedCallback given this activity, and item clicks go to an
 * AudioItemClickListener. Playback goes through the static AudioPlayer, which is paused on both
 * onPause and onResume and released in onDestroy.
 */
package com.soltelor.dapeng.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.adapter.RecorderAdapter;
import com.soltelor.dapeng.model.Recorder;
import com.soltelor.dapeng.util.AudioPlayer;
import com.soltelor.dapeng.util.AudioRecorderButton;

import java.util.ArrayList;
import java.util.List;

public class AudioActivity extends Activity{

	View rootView;
	ListView recorderList;
	ArrayAdapter<Recorder> recorderAdapter;
	List<Recorder> recorders = new ArrayList<Recorder>();
	
	private AudioRecorderButton recorderButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_audioplayer);

		recorderList = (ListView) findViewById(R.id.id_recorder_list);
		recorderButton = (AudioRecorderButton) findViewById(R.id.id_recorder_button);
		
		recorderButton.setOnAudioFinishRecorderListener(new RecordAddedCallback(this));
		
		recorderAdapter = new RecorderAdapter(this, recorders);
		recorderList.setAdapter(recorderAdapter);
		
		recorderList.setOnItemClickListener(new AudioItemClickListener(this));
	}
	
	@Override
    protected void onPause() {
        super.onPause();
        
        // AudioPlayer is called statically, so this pauses whatever it is playing regardless of
        // which list item started it.
        AudioPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        
        AudioPlayer.pause();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        
			// Releasing here ties the shared player's lifetime to this activity's destruction.
			AudioPlayer.release();
    }
}
