package com.daimajia.swipe.mode;

public final class SwipeMode {

    /**
     * {@link com.daimajia.swipe.SwipeLayout} can multiple open and there are not close others
     */
    public static final int MULTIPLE = 2;

    /**
     * {@link com.daimajia.swipe.SwipeLayout} can only open one and if open one, the others are closed
     */
    public static final int SINGLE = 1;

    /**
     * values() returns a clone, so callers cannot change this array.
     */
    private static final int[] VALUES = {SINGLE, MULTIPLE};

    private SwipeMode() {    }

    public static int[] values() {
        return VALUES.clone();
    }
}
