// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for a question is due.
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.vo.PolyvQuestionVO;

public interface IPolyvOnQuestionOutListener2 {
    void onOut(PolyvQuestionVO questionVO);
}
