// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for play error with its reason (legacy form).
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.ijk.IjkVideoView;

public interface IPolyvOnVideoPlayErrorListener {
    boolean onVideoPlayError(IjkVideoView.ErrorReason errorReason);
}
