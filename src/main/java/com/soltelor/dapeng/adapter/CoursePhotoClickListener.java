/*
 * Sends a tap on a row's course photo to the owner's commentHandler.onImageClick, along with the
 * path captured at bind time. The tap is ignored while the owning JobCompletionAdapter4 is
 * recording.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.ImageView;

import com.soltelor.dapeng.R;
import com.chad.library.adapter.base.BaseViewHolder;

final class CoursePhotoClickListener implements View.OnClickListener {
    private final JobCompletionAdapter4 owner;
    private final BaseViewHolder holder;
    private final String imagePath;

    @Override
    public final void onClick(View v) {
        JobCompletionAdapter4 adapter = this.owner;
        BaseViewHolder holderRef = this.holder;
        String file = this.imagePath;
        // The flag is read at click time, so taps made while it is true are dropped, not queued
        // for later.
        if (adapter.recording) {
            return;
        }
        ImageView photoView = (ImageView) holderRef.cd(R.id.course_photo);
        adapter.commentHandler.onImageClick(holderRef.fg(), file, photoView);
    }

    CoursePhotoClickListener(JobCompletionAdapter4 owner, BaseViewHolder holder, String imagePath) {
        this.owner = owner;
        this.holder = holder;
        this.imagePath = imagePath;
    }
}
