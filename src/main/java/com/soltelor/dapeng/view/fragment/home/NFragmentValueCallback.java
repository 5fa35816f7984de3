/*
 * Result callback that keeps a message from construction, ignores the delivered result and passes
 * it to CourseViewNFragment.copyText.
 */
package com.soltelor.dapeng.view.fragment.home;

import com.soltelor.dapeng.callback.ResultCallback;

final class NFragmentValueCallback implements ResultCallback {
  private final String message;

  NFragmentValueCallback(String message) {
    this.message = message;
  }

  @Override
  public final void onResult(Object result) {
    CourseViewNFragment.copyText(message);
  }
}
