/*
 * Result callback that keeps a message from construction, ignores the delivered result and passes
 * the message to CourseViewFragmentJ.showMessage.
 */
package com.soltelor.dapeng.view.fragment.home;

import com.soltelor.dapeng.callback.ResultCallback;

final class FragmentJValueCallback implements ResultCallback {
  private final String message;

  FragmentJValueCallback(String message) {
    this.message = message;
  }

  @Override
  public final void onResult(Object result) {
    CourseViewFragmentJ.showMessage(message);
  }
}
