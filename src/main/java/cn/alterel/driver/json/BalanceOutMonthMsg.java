/*
 * Holds two monthly counts as int fields that are only set and read through their getters and
 * setters, with no checks or derived values; an instance that was never filled reports 0 for both.
 */
package cn.alterel.driver.json;

/**
 * 
 * 每月账单数量检测返回参数
 * 
 */
public class BalanceOutMonthMsg {
	private int balance_outed_of_this_month;
	private int payee_balance_outed_of_this_month;

	public int getBalance_outed_of_this_month() {
		return balance_outed_of_this_month;
	}

	public void setBalance_outed_of_this_month(int balance_outed_of_this_month) {
		this.balance_outed_of_this_month = balance_outed_of_this_month;
	}

	public int getPayee_balance_outed_of_this_month() {
		return payee_balance_outed_of_this_month;
	}

	public void setPayee_balance_outed_of_this_month(int payee_balance_outed_of_this_month) {
		this.payee_balance_outed_of_this_month = payee_balance_outed_of_this_month;
	}
}
