/*
 * Supplies game-specific startup settings to the shared AppManager and then hands control to
 * SQUpdateActivity. initSetting writes the game folder and resource names, the native library
 * names, the log file and upload URL, the unzip callback URL templates, and the touch and logging
 * flags. enterUpdateActivity then starts the update screen and finishes this one.
 */
package db.x1.uc;

import android.content.Intent;
import android.os.Bundle;

import uc.db.AppManager;
import uc.db.sdk.ui.InitActivity;

public class SQInitActivity extends InitActivity{

	@Override
	public void initSetting(boolean isDebug) {
		AppManager.getAppManager().getSettingInfo().setGameDocName("DBX1");
		AppManager.getAppManager().getSettingInfo().setGameResDirName("Resource");
		AppManager.getAppManager().getSettingInfo().setSoFileName("libx1.so");
		AppManager.getAppManager().getSettingInfo().setSoLibName("x1");
		AppManager.getAppManager().getSettingInfo().setLogFileName("x1_log.txt");
		AppManager.getAppManager().getSettingInfo().setUpLoadFileUrl("http://login.example/GameControl/LogUpload");
		String finishUnzipCBUrl="http://login.example/GameControl/servlet/DownloadFinish?type=%1$s&mobile=%2$s&platform=%3$s&filename=&old_version=%4$s&info=";
		// Both templates are identical and hold four positional placeholders, %1$s to %4$s, for
		// type, mobile, platform and old version; filename and info are left empty.
		String beginUnzipCBUrl="http://login.example/GameControl/servlet/DownloadFinish?type=%1$s&mobile=%2$s&platform=%3$s&filename=&old_version=%4$s&info=";
		AppManager.getAppManager().getSettingInfo().setBeginUnzipCBUrl(beginUnzipCBUrl);
		AppManager.getAppManager().getSettingInfo().setFinishUnzipCBUrl(finishUnzipCBUrl);
		AppManager.getAppManager().setMultiTouch(false);
		AppManager.getAppManager().setPrintLog(true);
	}
	@Override
	public void enterUpdateActivity() {
		super.enterUpdateActivity();
		Intent intent = new Intent();
		intent.setClass(this, SQUpdateActivity.class);
		startActivity(intent);
		// Finishing removes this activity from the back stack, so leaving the update screen does
		// not return to the init screen.
		finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
