package com.soltelor.dapeng.util.baoliw.error;

/**
 * 播放错误码对应的提示文字
 */
public class TorlevoErrorMessageUtils {

    public static String getErrorMessage(int code) {
        switch (code) {
            case 30012:
                return "问答题目加载失败";
            default:
                return "视频播放失败";
        }
    }
}
