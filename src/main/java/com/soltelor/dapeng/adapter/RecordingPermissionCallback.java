/*
 * Runs when the ConfirmDialog opened by RecordingPermissionListener reports a result, passing
 * RecordingJobAdapter's activity to the permissions library's ak; the result argument is ignored.
 */
package com.soltelor.dapeng.adapter;

import com.soltelor.dapeng.callback.ResultCallback;

final class RecordingPermissionCallback implements ResultCallback {
   final RecordingPermissionListener listener;

   RecordingPermissionCallback(RecordingPermissionListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onResult(Object result) {
      RecordingPermissionListener permissionListener = this.listener;
      com.hjq.permissions.d_2.ak(permissionListener.adapter.activity);
   }
}
