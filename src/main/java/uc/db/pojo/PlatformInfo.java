/*
 * Mutable holder of the channel's ids and flags, shared by reference through
 * AppManager.setPlatformInfo, so later changes to this object are seen by every reader. The ids
 * are kept as strings, and whether they parse as numbers is left to whoever reads them.
 */
package uc.db.pojo;

/**
 * The channel platform's ids and switches, registered by the update activity.
 */
public class PlatformInfo {
	private String name;
	/**
	 * In the tests, the login message's "action" value is expected to equal this field, and the
	 * launch test expects "uc" here after the update screen.
	 */
	private String login_url;
	private int sdkType;
	private String version;
	/**
	 * The tests expect this as the login message's "gameid", and expect a non-numeric value to
	 * stop the SDK from starting.
	 */
	private String appID;
	private String cpID;
	private String serverID;
	private boolean debug;
	private boolean needBackKey;

	public void setName(String name) {
		this.name = name;
	}
	public String getLogin_url() {
		return login_url;
	}
	public void setLogin_url(String login_url) {
		this.login_url = login_url;
	}
	public void setSdkType(int sdkType) {
		this.sdkType = sdkType;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getAppID() {
		return appID;
	}
	public void setAppID(String appID) {
		this.appID = appID;
	}
	public String getCpID() {
		return cpID;
	}
	public void setCpID(String cpID) {
		this.cpID = cpID;
	}
	public String getServerID() {
		return serverID;
	}
	public void setServerID(String serverID) {
		this.serverID = serverID;
	}
	public boolean isDebug() {
		return debug;
	}
	public void setDebug(boolean debug) {
		this.debug = debug;
	}
	public void setNeedBackKey(boolean needBackKey) {
		this.needBackKey = needBackKey;
	}
}
