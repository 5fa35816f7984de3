/*
 * Result callback that keeps a text from construction, ignores the delivered result and hands the
 * text to CourseViewNFragmentJ.copyText.
 */
package com.soltelor.dapeng.view.fragment.home;

import com.soltelor.dapeng.callback.ResultCallback;

final class NFragmentJValueCallback implements ResultCallback {
  private final String text;

  NFragmentJValueCallback(String text) {
    this.text = text;
  }

  @Override
  public final void onResult(Object result) {
    CourseViewNFragmentJ.copyText(text);
  }
}
