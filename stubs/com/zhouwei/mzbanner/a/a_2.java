// Stand-in for MZBannerView (com.zhouwei.mzbanner, not served by Maven Central): makes one page holder per banner page.
package com.zhouwei.mzbanner.a;

public interface a_2 {

    b_2 iD();
}
