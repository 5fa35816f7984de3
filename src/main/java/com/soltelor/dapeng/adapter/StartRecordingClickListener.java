/*
 * Captures a JobCompletionAdapter row's course id, layout, bean, holder, audio URL and text view,
 * then forwards all six to the adapter's startRecording when clicked; the clicked view is not
 * used.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltelor.dapeng.model.home.JobCompletionBean;

final class StartRecordingClickListener implements View.OnClickListener {
   private final JobCompletionAdapter adapter;
   private final String courseId;
   private final LinearLayout layout;
   private final JobCompletionBean jobBean;
   private final com.chad.library.a.a.l holder;
   private final String audioUrl;
   private final TextView textView;

   @Override
   public final void onClick(View view) {
      JobCompletionAdapter jobAdapter = this.adapter;
      String course = this.courseId;
      LinearLayout targetLayout = this.layout;
      JobCompletionBean bean = this.jobBean;
      com.chad.library.a.a.l viewHolder = this.holder;
      String url = this.audioUrl;
      TextView target = this.textView;
      // startRecording takes the course first and the holder fourth, the same order as the
      // constructor after the adapter; the locals only line the values up for this call.
      jobAdapter.startRecording(course, targetLayout, bean, viewHolder, url, target);
   }

   StartRecordingClickListener(JobCompletionAdapter adapter, String courseId, LinearLayout layout, JobCompletionBean jobBean, com.chad.library.a.a.l holder, String audioUrl, TextView textView) {
      this.adapter = adapter;
      this.courseId = courseId;
      this.layout = layout;
      this.jobBean = jobBean;
      this.holder = holder;
      this.audioUrl = audioUrl;
      this.textView = textView;
   }
}
