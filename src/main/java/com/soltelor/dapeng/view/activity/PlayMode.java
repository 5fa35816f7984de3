/*
 * Two player orientations, each with an int code. getPlayMode maps 3 and 4 back to them and
 * returns null for any other code, so callers must handle null.
 */
package com.soltelor.dapeng.view.activity;

public enum PlayMode {
    landScape(3),
    portrait(4);

    private final int code;

    public static PlayMode getPlayMode(int code) {
        switch (code) {
        case 3:
            return landScape;

        case 4:
            return portrait;

        default:
            return null;
        }
    }

    private PlayMode(int i) {
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }
}
