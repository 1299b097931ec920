/*
 * Update-screen base: onCreate runs initPlatform, initGame and enterGame in that order on every
 * creation, so the platform info is registered before the game is prepared or entered.
 * getVersionName lets a subclass read the installed version name.
 */
package uc.db.sdk.ui;

import android.app.Activity;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;

/**
 * Update screen: registers the platform info, prepares the game, then enters it.
 */
public abstract class UpdateActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initPlatform();
		initGame();
		enterGame();
	}
	public abstract void initPlatform();
	public void initGame() {
	}
	public abstract void enterGame();
	public String getVersionName() {
		try {
			return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (NameNotFoundException e) {
			// An unknown package gives an empty name instead of an exception, so callers always
			// get a string.
			return "";
		}
	}
}
