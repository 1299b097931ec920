// Stand-in for the UC game SDK: a payment given to pay.
package cn.uc.gamesdk.info;

public class PaymentInfo {
	private String customInfo;
	private int serverId;
	private float amount;

	public void setCustomInfo(String customInfo) {
		this.customInfo = customInfo;
	}
	public void setServerId(int serverId) {
		this.serverId = serverId;
	}
	public void setAmount(float amount) {
		this.amount = amount;
	}
}
