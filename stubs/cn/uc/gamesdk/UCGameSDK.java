// Stand-in for the UC game SDK, a sign-in and billing service that is not rebuilt here:
// it keeps the SDK's state on this device, signs nobody in remotely and never takes a payment.
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.UUID;

import org.json.JSONObject;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

public class UCGameSDK {
	private static final UCGameSDK sdk = new UCGameSDK();
	private boolean initialised;
	private String sid;
	private boolean floatButtonShown;
	private UCOrientation orientation;
	private UCLogLevel logLevel;

	public static UCGameSDK defaultSDK() {
		return sdk;
	}
	public void setOrientation(UCOrientation orientation) {
		this.orientation = orientation;
	}
	public void setLogLevel(UCLogLevel logLevel) {
		this.logLevel = logLevel;
	}
	public void initSDK(Context context, UCLogLevel logLevel, boolean debug, GameParamInfo info, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		initialised = true;
		listener.callback(0, "init ok");
	}
	public void login(Context context, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		if (!initialised) {
			listener.callback(-10, "sdk not initialised");
			return;
		}
		sid = UUID.randomUUID().toString();
		listener.callback(0, sid);
	}
	public String getSid() {
		return sid;
	}
	public void enterUserCenter(Context context, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		if (!initialised) {
			listener.callback(-10, "sdk not initialised");
		} else if (sid == null) {
			listener.callback(-11, "not logged in");
		} else {
			listener.callback(0, sid);
		}
	}
	/** Takes no payment: always answers unpaid, with no order. */
	public void pay(Context context, PaymentInfo info, UCCallbackListener<OrderInfo> listener) throws UCCallbackListenerNullException {
		check(listener);
		listener.callback(-500, null);
	}
	public void createFloatButton(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		check(listener);
		if (!initialised) {
			throw new UCFloatButtonCreateException();
		}
	}
	public void showFloatButton(Activity activity, double x, double y, boolean visible) throws UCCallbackListenerNullException {
		// Only records the flag and draws nothing, unlike the UC SDK, whose call puts the float
		// button on screen.
		floatButtonShown = visible;
	}
	public void destoryFloatButton(Activity activity) {
		floatButtonShown = false;
	}
	public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
		listener.callback(-702, "exit");
	}
	public void exitSDK() {
		initialised = false;
		sid = null;
	}
	public void submitExtendData(String type, JSONObject data) {
		Log.i("UCGameSDK", type + " " + data);
	}
	private static void check(Object listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
	}
}
