/*
 * Receives a downloaded image file from Glide and picks a view to show it in. Files that
 * AppUtils.isGifByMagic accepts are loaded again through Glide as an animated GIF into the
 * PhotoView, with the other two views gone. Any other file is shown by the SimpleDraweeView from
 * its file URI while the PhotoView and ImageView are gone.
 */
package com.soltelor.dapeng.adapter;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.soltelor.dapeng.photoview.PhotoView;
import com.soltelor.dapeng.util.AppUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

final class ThumbnailLoadTarget extends com.bumptech.glide.request.target.SimpleTarget {
   final TestNormalAdapter adapter;
   final PhotoView photoView;
   final ImageView imageView;
   final SimpleDraweeView draweeView;

   ThumbnailLoadTarget(TestNormalAdapter adapter, PhotoView photoView, ImageView imageView, SimpleDraweeView draweeView) {
      this.adapter = adapter;
      this.photoView = photoView;
      this.imageView = imageView;
      this.draweeView = draweeView;
   }

   @Override
   public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
      File file = (File)resource;
      String path = file.getPath();
      BitmapFactory.Options options = new BitmapFactory.Options();
      // With inJustDecodeBounds set, decodeFile reads only the dimensions into options and returns
      // no bitmap.
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(path, options);
      boolean matches = AppUtils.isGifByMagic(path);
      if(matches) {
         // The GIF is requested at 480x800 with high priority, caching the decoded resource rather
         // than the source data on disk.
         com.bumptech.glide.request.RequestOptions requestOptions = (new com.bumptech.glide.request.RequestOptions()).override(480, 800).priority(com.bumptech.glide.Priority.HIGH).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);
         com.bumptech.glide.Glide.with(this.adapter.mContext).asGif().load(file).apply(requestOptions).into(this.photoView);
         this.photoView.setVisibility(0);
         ImageView hiddenView = this.imageView;
         byte gone = 8;
         hiddenView.setVisibility(gone);
         this.draweeView.setVisibility(gone);
      } else {
         this.photoView.setVisibility(8);
         this.imageView.setVisibility(8);
         this.draweeView.setVisibility(0);
         Uri uri = Uri.fromFile(file);
         this.draweeView.setImageURI(uri);
      }
   }
}
