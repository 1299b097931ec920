/*
 * Connects the game's base activity hooks to the UC game SDK, with all shared state held in the
 * AppManager singleton. initSDK reads the stored PlatformInfo, starts the SDK, shows the float
 * button on success and records init state 1. gotoLogin runs the SDK login and on success builds a
 * JSON login message that createSid stores in AppManager. gotoPay turns a PayInfo into an SDK
 * payment. The Back key, user-center result codes and Lua calls through doActionFromGame route to
 * exit, re-init, re-login or role-data submission.
 */
package db.x1.uc;

import android.util.Log;
import android.view.KeyEvent;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

import uc.db.AppManager;
import uc.db.pojo.PayInfo;
import uc.db.pojo.PlatformInfo;
import uc.db.sdk.ui.GameAcitivity;
import uc.db.tools.DBLog;

public class SQActivity extends GameAcitivity{

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	@Override
	public void gotoLogin() {
		DBLog.e(" i am the gotoLogin!");
		// On status 0 the message carries the SDK session id plus game and server ids from
		// PlatformInfo; any other status calls doHttpLoginLog with an empty string instead. A
		// JSONException while filling it is only printed, so createSid still runs with whatever
		// keys were already set.
		UCCallbackListener<String> loginCallbackListener = new UCCallbackListener<String>(){
			public void callback(int statusCode, String data){
				if(statusCode == 0){
					JSONObject loginMsg=new JSONObject();

					PlatformInfo info=AppManager.getAppManager().getPlatformInfo();
					try {
						loginMsg.put("sid", UCGameSDK.defaultSDK().getSid());
						loginMsg.put("gameid", info.getAppID());
						loginMsg.put("serverid",info.getServerID());
					} catch (JSONException e) {
						e.printStackTrace();
					}
					createSid(loginMsg);
				}else {
					doHttpLoginLog("");
				}
			}
		};

		try {
			UCGameSDK.defaultSDK().login(this, loginCallbackListener);
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void gotoHome() {
		DBLog.e(" i am the gotoHome!");
		try {
			UCGameSDK.defaultSDK().enterUserCenter(getApplicationContext(), new UCCallbackListener<String>(){
				public void callback(int statuscode, String data) {
					// User-center results: -10 starts a fresh SDK initialisation and -11 a new
					// login, returning the player to that step; other codes change nothing.
					switch (statuscode) {
					case -10:
						initSDK();

						break;
					case -11:
						gotoLogin();
						break;
					default:

						break;
					}

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public void createSid(JSONObject loginMsg) {
		try {
			// The key is the configured login action field and the value is the platform login URL
			// set in SQUpdateActivity.initPlatform; the finished message is stored in AppManager
			// as a string rather than returned.
			loginMsg.put(AppManager.getAppManager().getSettingInfo().getLoginActionField(),AppManager.getAppManager().getPlatformInfo().getLogin_url());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		DBLog.e(" i am the createSid!");
		AppManager.getAppManager().setLoginMsg(loginMsg.toString());

	}
	@Override
	public void gotoPay(PayInfo payInfo) {
		DBLog.e(" i am the gotoPay! And the payInfo = "+payInfo.toString());
		UCCallbackListener<OrderInfo> payResultListener = new UCCallbackListener<OrderInfo>(){
			@Override
			public void callback(int statusCode,OrderInfo orderInfo){
				// Only a successful result with a non-null order prints its id, amount, pay way
				// and name to stdout; failures produce no output and nothing is reported to the
				// game.
				if (statusCode == 0 && orderInfo != null) {
					String orderId = orderInfo.getOrderId();//获取订单号
					float orderAmount = orderInfo.getOrderAmount();//获取交易金额
					int payWay = orderInfo.getPayWay();//获取交易方式
					String payWayName = orderInfo.getPayWayName();//获取交易方式名
					System.out.print(orderId+","+orderAmount+","+payWay+","+payWayName);
				}
			}
		};

		PaymentInfo pInfo = new PaymentInfo();
		pInfo.setCustomInfo(payInfo.getPayParam());
		// Server id and amount arrive as strings; non-numeric text makes parseInt or parseFloat
		// throw NumberFormatException, which this method does not catch, so pay is never reached.
		// For example, amount "6" becomes 6.0f.
		pInfo.setServerId(Integer.parseInt(AppManager.getAppManager().getPlatformInfo().getServerID()));
		pInfo.setAmount(Float.parseFloat(payInfo.getAmount()));

		try {
			UCGameSDK.defaultSDK().pay(getApplicationContext(), pInfo, payResultListener);
		} catch (UCCallbackListenerNullException e) {
		}

	}
	@Override
	public void initSDK() {
		try {
			GameParamInfo gpi=new GameParamInfo();
			PlatformInfo info=AppManager.getAppManager().getPlatformInfo();
			// Cp, game and server ids must be numeric strings; a parse failure is caught by the
			// last catch below and printed, leaving the SDK uninitialised and init state never set
			// to 1.
			gpi.setCpId(Integer.parseInt(info.getCpID()));
			gpi.setGameId(Integer.parseInt(info.getAppID()));
			gpi.setServerId(Integer.parseInt(info.getServerID()));
			FeatureSwitch fs=new FeatureSwitch(true,false);
			gpi.setFeatureSwitch(fs);
			// Orientation and log level are set on the SDK singleton before initSDK so they apply
			// during its startup; the debug flag comes from PlatformInfo.isDebug.
			UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
			UCGameSDK.defaultSDK().setLogLevel(UCLogLevel.DEBUG);
			UCGameSDK.defaultSDK().initSDK(this, UCLogLevel.DEBUG, info.isDebug(), gpi, new UCCallbackListener<String>() {

				@Override
				public void callback(int code, String msg) {
					switch(code){
					// Code 0 creates the float button and then shows it at 100,50; each step's
					// exception is printed separately, so a failed create still attempts show and
					// init state 1 is still recorded. Code -100 calls initSDK again with no retry
					// limit.
					case 0:
						//初始化成功后，开启悬浮按钮

						try {
							UCGameSDK.defaultSDK().createFloatButton(SQActivity.this,new UCCallbackListener<String>(){
								public void callback(int statuscode,String data){
								}
							});
						} catch (UCCallbackListenerNullException e) {
							e.printStackTrace();
						} catch (UCFloatButtonCreateException e) {
							e.printStackTrace();
						}
						try {
							UCGameSDK.defaultSDK().showFloatButton(SQActivity.this, 100.0, 50.0,true);
						} catch (UCCallbackListenerNullException e) {
							e.printStackTrace();
						}
						AppManager.getAppManager().setSDKInitState(1);
						break;
					case -100:
						//重新执行初始化
						initSDK();
						break;
					default:
						break;
					}
				}
			});
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public void exitSDK() {
		UCGameSDK.defaultSDK().exitSDK();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handleBack;
		// Back always returns true and hands exit to the SDK's exit flow without finishing the
		// activity; other keys go to the base class.
		if( KeyEvent.KEYCODE_BACK == keyCode){ //按下back键
			handleBack = true;
			ucSdkExit();
		}else{
			handleBack = super.onKeyDown(keyCode, event);
		}
		return handleBack;
	}
	private void ucSdkExit() {
		UCGameSDK.defaultSDK().exitSDK(this, new UCCallbackListener<String>(){

			@Override
			public void callback(int code, String msg) {
				// Only code -702 tears down: the float button is destroyed before
				// Cocos2dxHelper.terminateProcess ends the process, and any other code leaves the
				// game running.
				if(-702 == code){
					Log.e("UCGameSDK", "退出SDK");
					UCGameSDK.defaultSDK().destoryFloatButton(SQActivity.this);

					Cocos2dxHelper.terminateProcess();
				}
			}
		});
	}
	private void ucSdkSubmitExtendData() {
		try {
			// GetGameInfo must return JSON containing role_id, role_name, lv and server_name. A
			// missing key makes getString throw, nothing is submitted and the error is logged.
			String userInfo = Cocos2dxLuaJavaBridge.CallLuaGlobalFunctionWithStringReturnString("GetGameInfo", "");
			// Any failure here, such as invalid JSON, makes the catch below log the error, and
			// nothing is submitted.
			JSONObject json = new JSONObject(userInfo);

			/** 传递游戏角色信息数据 */
			JSONObject jsonExData = new JSONObject(); 
			jsonExData.put("roleId", json.getString("role_id"));      // 设置角色Id
			jsonExData.put("roleName", json.getString("role_name"));    // 设置角色名
			jsonExData.put("roleLevel", json.getString("lv"));     // 设置角色等级
			// Both zoneId and zoneName take server_name.
			jsonExData.put("zoneId", json.getString("server_name")); // 游戏区服
			jsonExData.put("zoneName", json.getString("server_name"));  // 游戏区服名称
			UCGameSDK.defaultSDK().submitExtendData("loginGameRole", jsonExData);

			Log.e("UCGameSDK", "提交游戏扩展数据功能调用成功");
		} catch (Exception e)
		 {
			Log.e("UCGameSDK", "提交游戏扩展数据功能调用失败", e);
		}

	}

	@Override
	public void doActionFromGame(String methodName, String jsonMsg) {
		// The base handling runs for every method name; only "ucSdkSubmitExtendData" adds role
		// submission, which ignores jsonMsg because its data comes from the Lua GetGameInfo call.
		super.doActionFromGame(methodName, jsonMsg);
		if ("ucSdkSubmitExtendData".equals(methodName)) {
			ucSdkSubmitExtendData();

		}
	}
}
