/*
 * Holds a shipper's profile as strings plus a nested EvaluateInfoBean for ratings. The nested type
 * adds nothing of its own: it extends IdToGetDriverInfoMsg.EvaluateInfoBean, so its rating fields
 * live there, and any change to that class changes this one too.
 */
package cn.alterel.driver.json;

/**
 * A shipper's profile. Times are epoch seconds; is_real "1" means verified.
 */
public class OwnerInfoMsg {

    private String headimg;
    /**
     * A string, so test with "1".equals(is_real), which also returns false when the value is null.
     */
    private String is_real;
    private String name;
    /**
     * Epoch seconds as text; multiply the parsed long by 1000 for millisecond-based APIs, e.g.
     * "1600000000" becomes 1600000000000.
     */
    private String reg_time;
    private String company_name;
    private String company_addr;
    /**
     * Counts arrive as strings; Integer.parseInt is needed before arithmetic, and it throws on
     * empty or non-numeric text. The same holds for ended_ord_num.
     */
    private String added_ord_num;
    private String ended_ord_num;
    private String tel;
    /**
     * Null until set; typed as this class's own subclass rather than the parent, so callers get
     * OwnerInfoMsg.EvaluateInfoBean from getEvaluate_info.
     */
    private EvaluateInfoBean evaluate_info;

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getIs_real() {
        return is_real;
    }

    public void setIs_real(String is_real) {
        this.is_real = is_real;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_addr() {
        return company_addr;
    }

    public void setCompany_addr(String company_addr) {
        this.company_addr = company_addr;
    }

    public String getAdded_ord_num() {
        return added_ord_num;
    }

    public void setAdded_ord_num(String added_ord_num) {
        this.added_ord_num = added_ord_num;
    }

    public String getEnded_ord_num() {
        return ended_ord_num;
    }

    public void setEnded_ord_num(String ended_ord_num) {
        this.ended_ord_num = ended_ord_num;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public EvaluateInfoBean getEvaluate_info() {
        return evaluate_info;
    }

    public void setEvaluate_info(EvaluateInfoBean evaluate_info) {
        this.evaluate_info = evaluate_info;
    }

    /**
     * Counts of good, medium and bad ratings, and the rating tags: the same as a driver's.
     */
    public static class EvaluateInfoBean extends IdToGetDriverInfoMsg.EvaluateInfoBean {
    }
}
