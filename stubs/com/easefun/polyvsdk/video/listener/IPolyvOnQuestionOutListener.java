// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for a question is due (legacy form).
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.QuestionVO;

public interface IPolyvOnQuestionOutListener {
    void onOut(QuestionVO questionVO);
}
