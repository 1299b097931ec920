/*
 * Robolectric tests of the game screen subclass. AppManager and the SDK are process-wide
 * singletons, so readySdkIds logs out, restores the same ids and clears the session before every
 * test. Each test then builds a fresh SQActivity and calls doActionFromGame as the game does. The
 * results are checked in AppManager, the SDK's session id, Robolectric's log or a local HTTP
 * server.
 */
package db.x1.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.view.KeyEvent;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import cn.uc.gamesdk.UCGameSDK;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import uc.db.AppManager;
import uc.db.pojo.PlatformInfo;

/** The game screen's actions, each asked for as the game asks, through the UC SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SQActivityTest {
	private final AppManager manager = AppManager.getAppManager();
	/**
	 * JUnit makes a new instance for each test; tests change these ids after registering the
	 * object, and AppManager sees the change because it holds this same object.
	 */
	private PlatformInfo info = new PlatformInfo();

	@Before
	public void readySdkIds() {
		// Clears the SDK's initialised flag and session id left by an earlier test.
		UCGameSDK.defaultSDK().exitSDK();
		info.setLogin_url("uc");
		info.setCpID("100");
		info.setAppID("200");
		info.setServerID("2797");
		manager.setPlatformInfo(info);
		// Reset so a test sees only its own SDK start, and login message cleared so only this
		// test's login can set it.
		manager.setSDKInitState(0);
		manager.setLoginMsg(null);
		// DBLog drops messages unless this is on, and the pay test looks for its log line.
		manager.setPrintLog(true);
	}

	private ActivityController<SQActivity> game() {
		// setup() runs onCreate, so initSDK has already run on the returned activity.
		return Robolectric.buildActivity(SQActivity.class).setup();
	}

	private boolean logged(String tag, String text) {
		// Substring match over every message logged under the tag.
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
	}

	@Test
	public void sdkStartsOnlyWithNumericIds() {
		game();
		// With the numeric ids "100" and "200", the screen is expected to start the SDK and record
		// state 1.
		assertEquals(1, manager.getSDKInitState());

		// Resets the ids and state, then swaps in non-numeric ids, so the second screen's start is
		// expected to fail and leave 0.
		readySdkIds();
		info.setAppID("YOUR_APP_ID");
		info.setCpID("YOUR_CP_ID");
		game();
		assertEquals(0, manager.getSDKInitState());
	}

	@Test
	public void loginStoresTheLoginMessage() throws Exception {
		game().get().doActionFromGame("gotoLogin", "");
		JSONObject msg = new JSONObject(manager.getLoginMsg());
		assertEquals(UCGameSDK.defaultSDK().getSid(), msg.getString("sid"));
		assertEquals("200", msg.getString("gameid"));
		assertEquals("2797", msg.getString("serverid"));
		assertEquals("uc", msg.getString("action"));
	}

	@Test
	public void failedLoginPostsTheLoginLog() throws Exception {
		BlockingQueue<String> methods = new ArrayBlockingQueue<String>(1);
		// Port 0 lets the system choose a free port; the handler records method and path, answers
		// 200 with no body and closes.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// The queue holds one entry, so a second request would make add throw inside the
			// handler.
			methods.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		try {
			// Points the shared upload address at this server; with app id "YOUR_APP_ID", login is
			// expected to fail and post the log there.
			manager.getSettingInfo().setUpLoadFileUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/LogUpload");
			info.setAppID("YOUR_APP_ID");
			game().get().doActionFromGame("gotoLogin", "");
			// The post runs on its own thread, so poll waits up to ten seconds; on timeout it
			// returns null and the assertion fails.
			assertEquals("POST /LogUpload", methods.poll(10, TimeUnit.SECONDS));
			assertNull(manager.getLoginMsg());
		} finally {
			// Stopped in finally so the port is freed even when an assertion fails.
			server.stop(0);
		}
	}

	@Test
	public void userCentreLogsInOrStartsTheSdkAgain() {
		SQActivity game = game().get();
		// Setup initialised the SDK but nobody is logged in, so the stub's enterUserCenter answers
		// -11; the screen is expected to log in, which sets a login message.
		game.doActionFromGame("gotoHome", "");
		assertNotNull(manager.getLoginMsg());

		// With the SDK uninitialised, the stub answers -10, and the screen is expected to start
		// the SDK again, setting the state back to 1.
		UCGameSDK.defaultSDK().exitSDK();
		manager.setSDKInitState(0);
		game.doActionFromGame("gotoHome", "");
		assertEquals(1, manager.getSDKInitState());
	}

	@Test
	public void unpaidPayPrintsNothingAndBadAmountThrows() {
		SQActivity game = game().get();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures standard output; it is restored in finally so the rest of the run prints
		// normally even if the call throws.
		System.setOut(new PrintStream(printed));
		try {
			game.doActionFromGame("gotoPay", "{\"payParam\":\"gold\",\"amount\":\"6\"}");
		} finally {
			System.setOut(out);
		}
		// The expected text is PayInfo.toString's form, so the screen must log the request through
		// DBLog.
		assertTrue(logged("DBLog", "payParam=gold, amount=6"));
		// The stub's pay always answers -500 with no order, and nothing is expected on standard
		// output for that.
		assertEquals("", printed.toString());
		// doActionFromGame catches only JSONException, so a NumberFormatException raised when
		// gotoPay reads "six" as a number reaches the caller.
		assertThrows(NumberFormatException.class, () -> game.doActionFromGame("gotoPay", "{\"payParam\":\"gold\",\"amount\":\"six\"}"));
	}

	@Test
	public void backKeyEndsTheProcess() {
		SQActivity game = game().get();
		// True means the back key was consumed by the screen.
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// Robolectric records the pid passed to killProcess instead of ending the test's JVM.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void roleDataIsSubmittedOnlyWhole() {
		SQActivity game = game().get();
		// Registering the same name replaces the earlier function in the bridge's static map; this
		// reply has no "lv".
		Cocos2dxLuaJavaBridge.registerLuaGlobalFunction("GetGameInfo", arg -> "{\"role_id\":\"7\",\"role_name\":\"hero\",\"server_name\":\"s1\"}");
		game.doActionFromGame("ucSdkSubmitExtendData", "");
		// Without a level, nothing is expected to reach submitExtendData, whose stub logs the type
		// and data under the tag UCGameSDK.
		assertFalse(logged("UCGameSDK", "loginGameRole"));

		Cocos2dxLuaJavaBridge.registerLuaGlobalFunction("GetGameInfo", arg -> "{\"role_id\":\"7\",\"role_name\":\"hero\",\"lv\":\"12\",\"server_name\":\"s1\"}");
		game.doActionFromGame("ucSdkSubmitExtendData", "");
		assertTrue(logged("UCGameSDK", "loginGameRole"));
		// The "lv" value "12" is expected to be passed on as "roleLevel".
		assertTrue(logged("UCGameSDK", "\"roleLevel\":\"12\""));
	}

	@Test
	public void closingReleasesTheSdk() {
		ActivityController<SQActivity> controller = game();
		// Logging in gives the SDK a session id.
		controller.get().doActionFromGame("gotoLogin", "");
		assertNotNull(UCGameSDK.defaultSDK().getSid());
		// destroy() runs onDestroy and so exitSDK, which is expected to release the SDK and clear
		// its session id.
		controller.destroy();
		assertNull(UCGameSDK.defaultSDK().getSid());
	}
}
