// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): PipelineDraweeControllerBuilder.
package com.facebook.drawee.backends.pipeline;

public class d_2 extends com.facebook.drawee.b.d_2 {
}
