/*
 * When the ConfirmDialog built in JobPermissionListener reports a result, passes the adapter's
 * activity to the permissions library call ak; the result object itself is not read.
 */
package com.soltelor.dapeng.adapter;

import com.soltelor.dapeng.callback.ResultCallback;

final class JobPermissionCallback implements ResultCallback {
   private final JobPermissionListener listener;

   @Override
   public final void onResult(Object result) {
      JobPermissionListener permissionListener = this.listener;
      com.hjq.permissions.d_2.ak(permissionListener.adapter.activity);
   }

   JobPermissionCallback(JobPermissionListener listener) {
      this.listener = listener;
   }
}
