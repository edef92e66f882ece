package com.jaltemex.sdk.business.basestation;

/**
 * Callbacks from the base station SDK; in onConnectEventCallBack, info "1" means connected and any
 * other value means disconnected.
 */
public interface IBasestationListener {
	/**
	 * 
	 * @param id 基站ID
	 * @param info "1" 表示已连接
	 */
	void onConnectEventCallBack(int id, int status, String info);
	
	/**
	 * 
	 * @param baseId 基站id
	 * @param mode 投票模式
	 */
	void onVoteEventCallBack(int baseId, int mode, String info);

	/**
	 * 
	 * @param baseId 基站id
	 * @param keyID 遥控器ID
	 * @param sn 遥控器序列号
	 * @param ex 交互信息
	 */
	void onKeyEvent(int baseId, int keyID, String sn, int key_interactive, float rssi, String ex);
	
	/**
	 * 
	 * @param baseId 基站id
	 * @param nID 配置项id
	 * @param value 配置项参数
	 */
	void onHDParamCallBack(int baseId, int nID, String value);
}
