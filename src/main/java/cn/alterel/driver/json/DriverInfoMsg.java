/*
 * Plain holder of one driver's values, all strings, set and read through paired accessors.
 */
package cn.alterel.driver.json;

/**
 * A driver found by phone number for assignment. check_state "3" means certified.
 */
public class DriverInfoMsg {

    /**
     * The id stays text, so matching uses equals rather than a numeric comparison.
     */
    private String id;
    private String headimg;
    private String name;
    private String tel;
    /**
     * Compared as a string, so a check must use "3".equals(...) rather than a numeric test; that
     * form also returns false on null.
     */
    private String check_state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCheck_state() {
        return check_state;
    }

    public void setCheck_state(String check_state) {
        this.check_state = check_state;
    }
}
