/*
 * Pair of strings built by GameAcitivity.doActionFromGame from the game's JSON, with no setters;
 * the amount stays text, and toString gives the form the tests search the log for.
 */
package uc.db.pojo;

/**
 * A payment the game asks for: its pay parameter and amount.
 */
public class PayInfo {
	private String payParam;
	private String amount;

	public PayInfo(String payParam, String amount) {
		this.payParam = payParam;
		this.amount = amount;
	}
	public String getPayParam() {
		return payParam;
	}
	public String getAmount() {
		return amount;
	}
	@Override
	public String toString() {
		return "PayInfo [payParam=" + payParam + ", amount=" + amount + "]";
	}
}
