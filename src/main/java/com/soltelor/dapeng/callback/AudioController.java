package com.soltelor.dapeng.callback;

/**
 * 音频播放管理: 允许/禁止播放
 */
public interface AudioController {
    void setPlayEnabled(boolean enabled);
}
