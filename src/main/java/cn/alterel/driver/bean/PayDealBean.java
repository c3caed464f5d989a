package cn.alterel.driver.bean;

/**
 * A bid price that was just paid, with the pay time in epoch seconds.
 */
public class PayDealBean {

    private final String money;
    private final long payTime;

    public PayDealBean(String money, long payTime) {
        this.money = money;
        this.payTime = payTime;
    }

    public String getMoney() {
        return money;
    }

    public long getPayTime() {
        return payTime;
    }
}
