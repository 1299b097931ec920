/*
 * Base class for the game screen. onCreate and onDestroy bracket the activity's life with initSDK
 * and exitSDK. The game calls doActionFromGame with an action name and JSON text, and the call is
 * routed to one of the abstract hooks a subclass supplies. Pay messages are parsed into a PayInfo
 * first, and unknown names are ignored. doHttpLoginLog sends a log string to AppManager's upload
 * address on a new thread.
 */
package uc.db.sdk.ui;

import android.app.Activity;
import android.os.Bundle;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import uc.db.AppManager;
import uc.db.pojo.PayInfo;
import uc.db.tools.DBLog;

/**
 * Game screen: starts the channel SDK and runs the actions that the game asks for.
 */
public abstract class GameAcitivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs on every creation, including each re-creation of the activity, so a subclass's
		// initSDK must cope with being called more than once.
		initSDK();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		exitSDK();
	}
	public abstract void gotoLogin();
	public abstract void gotoHome();
	public abstract void createSid(JSONObject loginMsg);
	public abstract void gotoPay(PayInfo payInfo);
	public abstract void initSDK();
	public abstract void exitSDK();

	/** Called by the game with the name of an action and its JSON message. */
	public void doActionFromGame(String methodName, String jsonMsg) {
		// Comparing from the literal means a null methodName matches nothing, so the call does
		// nothing.
		if ("gotoLogin".equals(methodName)) {
			gotoLogin();
		} else if ("gotoHome".equals(methodName)) {
			gotoHome();
		} else if ("gotoPay".equals(methodName)) {
			try {
				JSONObject json = new JSONObject(jsonMsg);
				// getString throws JSONException when either key is missing, so an incomplete
				// message is logged and dropped; anything gotoPay itself throws is not caught here
				// and reaches the game.
				gotoPay(new PayInfo(json.getString("payParam"), json.getString("amount")));
			} catch (JSONException e) {
				DBLog.e("gotoPay bad message: " + jsonMsg);
			}
		}
	}
	/** Posts the login log to the upload url off the main thread. */
	public void doHttpLoginLog(final String log) {
		new Thread() {
			@Override
			public void run() {
				try {
					// Android refuses network calls on the main thread, which is why this whole
					// exchange runs inside the new thread.
					HttpURLConnection conn = (HttpURLConnection) new URL(AppManager.getAppManager().getSettingInfo().getUpLoadFileUrl()).openConnection();
					conn.setRequestMethod("POST");
					conn.setDoOutput(true);
					OutputStream out = conn.getOutputStream();
					out.write(log.getBytes("UTF-8"));
					out.close();
					// getResponseCode waits for the server's answer; the code is only logged, so
					// the caller never learns whether the upload worked.
					DBLog.e("doHttpLoginLog code = " + conn.getResponseCode());
					conn.disconnect();
				} catch (IOException e) {
					DBLog.e("doHttpLoginLog failed: " + e);
				}
			}
		}.start();
	}
}
