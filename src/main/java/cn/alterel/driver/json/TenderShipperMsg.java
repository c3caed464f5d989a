/*
 * Mutable holder for details about a shipper, with all nine values kept as Strings behind plain
 * getter/setter pairs and no logic between them. Every field starts null and holds whatever its
 * setter last received. Names keep their underscores, so bean property names match the fields.
 */
package cn.alterel.driver.json;

public class TenderShipperMsg {

    private String shipper_name;
    private String shipper_headimg;
    private String shipper_company_name;
    private String shipper_tel;
    private String shipper_check_state;
    private String shipper_is_real;
    /**
     * Counts such as added_num, dealt_num and tender_sub_num are text. Summing them needs
     * Integer.parseInt on each, which throws for null or non-numeric values.
     */
    private String added_num;
    private String dealt_num;
    private String tender_sub_num;

    /**
     * Each getter returns the field as stored, which is null until its setter runs.
     */
    public String getShipper_name() {
        return shipper_name;
    }

    public void setShipper_name(String shipper_name) {
        this.shipper_name = shipper_name;
    }

    public String getShipper_headimg() {
        return shipper_headimg;
    }

    public void setShipper_headimg(String shipper_headimg) {
        this.shipper_headimg = shipper_headimg;
    }

    public String getShipper_company_name() {
        return shipper_company_name;
    }

    public void setShipper_company_name(String shipper_company_name) {
        this.shipper_company_name = shipper_company_name;
    }

    public String getShipper_tel() {
        return shipper_tel;
    }

    public void setShipper_tel(String shipper_tel) {
        this.shipper_tel = shipper_tel;
    }

    /**
     * shipper_check_state and shipper_is_real hold text, so comparisons against them need equals,
     * not ==.
     */
    public String getShipper_check_state() {
        return shipper_check_state;
    }

    public void setShipper_check_state(String shipper_check_state) {
        this.shipper_check_state = shipper_check_state;
    }

    public String getShipper_is_real() {
        return shipper_is_real;
    }

    public void setShipper_is_real(String shipper_is_real) {
        this.shipper_is_real = shipper_is_real;
    }

    public String getAdded_num() {
        return added_num;
    }

    public void setAdded_num(String added_num) {
        this.added_num = added_num;
    }

    public String getDealt_num() {
        return dealt_num;
    }

    public void setDealt_num(String dealt_num) {
        this.dealt_num = dealt_num;
    }

    public String getTender_sub_num() {
        return tender_sub_num;
    }

    public void setTender_sub_num(String tender_sub_num) {
        this.tender_sub_num = tender_sub_num;
    }
}
