// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): how a header or footer shows
// while it is pulled; Scale grows it with the pull.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Scale
}
