/*
 * Result callback that keeps a text from construction, ignores the delivered result and passes
 * that text to CourseViewAlreadyFragmentJ.copyText.
 */
package com.soltelor.dapeng.view.fragment.home;

import com.soltelor.dapeng.callback.ResultCallback;

final class AlreadyFragmentJCallback implements ResultCallback {
  private final String text;

  AlreadyFragmentJCallback(String text) {
    this.text = text;
  }

  @Override
  public final void onResult(Object result) {
    CourseViewAlreadyFragmentJ.copyText(text);
  }
}
