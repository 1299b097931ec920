/*
 * Runs the update stage between init and the game. Loading the class loads the OpenAL native
 * library, onCreate shows the activity_main layout, and enterGame replaces this activity with
 * SQActivity. initPlatform registers the PlatformInfo that SQActivity's initSDK, login and pay
 * read from AppManager.
 */
package db.x1.uc;

import android.content.Intent;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

import uc.db.AppManager;
import uc.db.pojo.PlatformInfo;
import uc.db.sdk.ui.UpdateActivity;
import uc.db.tools.DBLog;

public class SQUpdateActivity extends UpdateActivity{
	static {
		System.loadLibrary("openal");
	}
	private Timer timer;
    @Override
	protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

	@Override
	public void enterGame() {
		Intent intent = new Intent();
		intent.setClass(this, SQActivity.class);
		startActivity(intent);
		finish();
	}	
	@Override
	public void initGame() {
		super.initGame();
		DBLog.e("initGame");
	}
	@Override
	public void initPlatform() {
		PlatformInfo platformInfo=new PlatformInfo();
		platformInfo.setName("uc");
		// The login URL is set to "uc", the same as the name; createSid copies this value into the
		// login message.
		platformInfo.setLogin_url("uc");
		platformInfo.setSdkType(1);
		platformInfo.setVersion(getVersionName());
		platformInfo.setAppID("YOUR_APP_ID");
		platformInfo.setCpID("YOUR_CP_ID");
		// The server id must stay numeric text because SQActivity parses it with Integer.parseInt
		// for both init and payment.
		platformInfo.setServerID("2797");
		platformInfo.setDebug(false);
		platformInfo.setNeedBackKey(true);

		AppManager.getAppManager().setPlatformInfo(platformInfo);
	}
	TimerTask task = new TimerTask(){
		@Override
        public void run() {
        	runOnUiThread(new Runnable(){
        		@Override
        		public void run() {
        			// This runs on the UI thread because the task's own run is called off it; it
        			// opens SQActivity and finishes this activity, just as enterGame does.
        			timer.cancel();
        			Intent intent = new Intent();
        			intent.setClass(SQUpdateActivity.this, SQActivity.class);
        			startActivity(intent);
        			finish();
        		}	       	
        	});
        }
	};
}
