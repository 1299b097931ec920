/*
 * Launcher base: onCreate passes the subclass's initSetting a flag that says whether the app is
 * built debuggable, then calls enterUpdateActivity. That method does nothing unless a subclass
 * overrides it, so without an override the launcher stays on screen.
 */
package uc.db.sdk.ui;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

/**
 * Launcher screen: fills in the game settings, then enters the update screen.
 */
public abstract class InitActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// FLAG_DEBUGGABLE mirrors the manifest's debuggable attribute, so this is true in a debug
		// build and false in a release one.
		initSetting((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		enterUpdateActivity();
	}
	public abstract void initSetting(boolean isDebug);
	public void enterUpdateActivity() {
	}
}
