/*
 * Binds one row's playback inputs at construction and, on click, hands them unchanged to
 * RecordingJobAdapter.startPlayback: the holder, course id, bean, audio URL and text view.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.TextView;

import com.soltelor.dapeng.model.home.JobCompletionBean;

final class StartPlaybackClickListener implements View.OnClickListener {
   private final RecordingJobAdapter adapter;
   private final com.chad.library.a.a.l holder;
   private final String courseId;
   private final JobCompletionBean jobBean;
   private final String audioUrl;
   private final TextView textView;

   /**
    * The argument order matches startPlayback's, so when adding parameters keep the constructor,
    * fields and the onClick call in step.
    */
   StartPlaybackClickListener(RecordingJobAdapter adapter, com.chad.library.a.a.l holder, String courseId, JobCompletionBean jobBean, String audioUrl, TextView textView) {
      this.adapter = adapter;
      this.holder = holder;
      this.courseId = courseId;
      this.jobBean = jobBean;
      this.audioUrl = audioUrl;
      this.textView = textView;
   }

   @Override
   public final void onClick(View view) {
      RecordingJobAdapter recordingAdapter = this.adapter;
      com.chad.library.a.a.l viewHolder = this.holder;
      String course = this.courseId;
      JobCompletionBean bean = this.jobBean;
      String url = this.audioUrl;
      TextView target = this.textView;
      recordingAdapter.startPlayback(viewHolder, course, bean, url, target);
   }
}
