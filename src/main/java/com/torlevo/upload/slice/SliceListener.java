package com.torlevo.upload.slice;

/**
 * 切片上传回调
 * 
 * */
interface SliceListener {

	/**
	 * 切片成功
	 */
	public void onSliceSucceed();

	/**
	 * 切片上传失败
	 * 
	 * @param i
	 *            当前所在块的序号
	 * @param e
	 *            异常原因
	 */
	public void onSliceFailed(int i, com.zallario.client.core.model.ErrorInfo e);
}
