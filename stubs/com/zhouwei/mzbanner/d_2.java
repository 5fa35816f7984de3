// Stand-in for MZBannerView (com.zhouwei.mzbanner, not served by Maven Central): where the page indicator sits (obfuscated name).
package com.zhouwei.mzbanner;

public enum d_2 {
    LEFT, CENTER, RIGHT
}
