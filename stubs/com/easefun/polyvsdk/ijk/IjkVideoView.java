// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): the SDK's IJK player view; only its play error reason types are used (the stand-in plays through PolyvVideoView), and nothing reads them back.
package com.easefun.polyvsdk.ijk;

public class IjkVideoView {

    private IjkVideoView() {
    }

    /** Why a video could not be played. */
    public static class ErrorReason {

        public ErrorReason(ErrorType type) {
        }

        /** A play error code (e.g. 30012: the questions could not be loaded). */
        public static class ErrorType {

            private ErrorType() {
            }

            public static ErrorType getErrorType(int code) {
                return new ErrorType();
            }
        }
    }
}
