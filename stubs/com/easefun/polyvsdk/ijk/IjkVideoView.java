// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): the SDK's IJK player view; only its play error reason types are used (the stand-in plays through PolyvVideoView).
package com.easefun.polyvsdk.ijk;

public class IjkVideoView {

    private IjkVideoView() {
    }

    /** Why a video could not be played. */
    public static class ErrorReason {
        private final ErrorType type;

        public ErrorReason(ErrorType type) {
            this.type = type;
        }

        public ErrorType getType() {
            return type;
        }

        /** A play error code (e.g. 30012: the questions could not be loaded). */
        public static class ErrorType {
            private final int code;

            private ErrorType(int code) {
                this.code = code;
            }

            public static ErrorType getErrorType(int code) {
                return new ErrorType(code);
            }

            public int getCode() {
                return code;
            }
        }
    }
}
