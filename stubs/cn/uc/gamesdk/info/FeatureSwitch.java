// Stand-in for the UC game SDK: which SDK features the game turns on.
package cn.uc.gamesdk.info;

public class FeatureSwitch {
	private boolean payHistory;
	private boolean logout;

	public FeatureSwitch(boolean payHistory, boolean logout) {
		this.payHistory = payHistory;
		this.logout = logout;
	}
}
