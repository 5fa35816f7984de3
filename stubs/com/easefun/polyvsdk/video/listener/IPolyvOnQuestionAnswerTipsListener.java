// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for tips after a question was answered.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnQuestionAnswerTipsListener {
    void onTips(String msg);

    void onTips(String msg, int seconds);
}
