package com.soltelor.dapeng.model;

/**
 * 一条录音：时长（秒）与文件路径
 */
public class Recorder {
	public float time;
	public String filePath;

	public Recorder(float time, String filePath) {
		this.time = time;
		this.filePath = filePath;
	}
}
