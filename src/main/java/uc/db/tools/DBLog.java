/*
 * Error-level logging under one fixed tag, written only while AppManager's printLog flag is on;
 * otherwise each message is dropped.
 */
package uc.db.tools;

import android.util.Log;

import uc.db.AppManager;

public class DBLog {
	private static final String TAG = "DBLog";

	public static void e(String msg) {
		if (AppManager.getAppManager().isPrintLog()) {
			Log.e(TAG, msg);
		}
	}
}
