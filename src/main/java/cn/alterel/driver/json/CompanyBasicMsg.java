package cn.alterel.driver.json;

/**
 * Company review details; fail_reason tells why a review was refused.
 */
public class CompanyBasicMsg {

    private String fail_reason;

    public String getFail_reason() {
        return fail_reason;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }
}
