/*
 * Keeps one process-wide instance, created when the class loads, that the screens, DBLog and the
 * tests all reach through getAppManager(). Nothing is saved, so every value starts over with the
 * process and otherwise stays set across activities and tests until something overwrites it.
 */
package uc.db;

import uc.db.pojo.PlatformInfo;
import uc.db.pojo.SettingInfo;

/**
 * Holds the game's settings, platform info and session state for all activities.
 */
public class AppManager {
	private static final AppManager appManager = new AppManager();
	/**
	 * Created up front, so getSettingInfo() never returns null; with no setter, callers fill this
	 * one object in place.
	 */
	private SettingInfo settingInfo = new SettingInfo();
	/**
	 * Null until setPlatformInfo is called, so a read before the update screen registers it gives
	 * null.
	 */
	private PlatformInfo platformInfo;
	private String loginMsg;
	/**
	 * Starts at 0; the tests read 1 as the channel SDK having started.
	 */
	private int sdkInitState;
	private boolean multiTouch;
	/**
	 * False by default, which makes every DBLog.e call drop its message.
	 */
	private boolean printLog;

	public static AppManager getAppManager() {
		return appManager;
	}
	public SettingInfo getSettingInfo() {
		return settingInfo;
	}
	public PlatformInfo getPlatformInfo() {
		return platformInfo;
	}
	public void setPlatformInfo(PlatformInfo platformInfo) {
		this.platformInfo = platformInfo;
	}
	public String getLoginMsg() {
		return loginMsg;
	}
	public void setLoginMsg(String loginMsg) {
		this.loginMsg = loginMsg;
	}
	public int getSDKInitState() {
		return sdkInitState;
	}
	public void setSDKInitState(int sdkInitState) {
		this.sdkInitState = sdkInitState;
	}
	public void setMultiTouch(boolean multiTouch) {
		this.multiTouch = multiTouch;
	}
	public boolean isPrintLog() {
		return printLog;
	}
	public void setPrintLog(boolean printLog) {
		this.printLog = printLog;
	}
}
