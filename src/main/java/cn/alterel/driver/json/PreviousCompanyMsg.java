/*
 * Holds one company record as plain text: identifiers, check and certification states, a task id,
 * contract and card flags, agent details, registration and bank details, and several image
 * references. Every field is a private String with a getter that returns it and a setter that
 * overwrites it, so no value is derived, checked or defaulted here. A fresh instance from the
 * implicit no-arg constructor has every field null. Unlike OrderMsg.ListBean it does not implement
 * Serializable, so default Java serialization of it throws NotSerializableException.
 */
package cn.alterel.driver.json;

public class PreviousCompanyMsg {
    private String id;
    /**
     * user_num and company_num are independent strings; nothing here ties this record to an order
     * entry carrying the same user_num.
     */
    private String user_num;
    private String company_num;
    /**
     * check_state, best_sign_check_state, cert_state and contract_signed_state are separate
     * strings with no order enforced between them; updating one leaves the others unchanged.
     */
    private String check_state;
    private String best_sign_check_state;
    private String cert_state;
    private String cert_mark;
    private String taskid;
    private String contract_signed_state;
    /**
     * is_binded_card and is_upload are text flags, so readers must compare exact strings; null and
     * any other text are kept exactly as given.
     */
    private String is_binded_card;
    private String is_upload;
    private String agent_name;
    private String agent_mark;
    private String company_lette_img;
    /**
     * company_lette_img, company_license_copy_img and the license_img field below are independent
     * values; setting one never fills or clears another.
     */
    private String company_license_copy_img;
    private String company_name;
    /**
     * company_card_num, company_bank_name and bind_bank_account are kept as text, which preserves
     * leading zeros that a numeric type would drop; nothing here ties them to is_binded_card.
     */
    private String company_card_num;
    private String company_bank_name;
    private String company_legal_person;
    private String company_addr;
    private String company_tel;
    private String company_code;
    private String bind_bank_account;
    private String license_img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_num() {
        return user_num;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    public String getCompany_num() {
        return company_num;
    }

    public void setCompany_num(String company_num) {
        this.company_num = company_num;
    }

    public String getCheck_state() {
        return check_state;
    }

    public void setCheck_state(String check_state) {
        this.check_state = check_state;
    }

    public String getBest_sign_check_state() {
        return best_sign_check_state;
    }

    public void setBest_sign_check_state(String best_sign_check_state) {
        this.best_sign_check_state = best_sign_check_state;
    }

    public String getCert_state() {
        return cert_state;
    }

    public void setCert_state(String cert_state) {
        this.cert_state = cert_state;
    }

    public String getCert_mark() {
        return cert_mark;
    }

    public void setCert_mark(String cert_mark) {
        this.cert_mark = cert_mark;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public String getContract_signed_state() {
        return contract_signed_state;
    }

    public void setContract_signed_state(String contract_signed_state) {
        this.contract_signed_state = contract_signed_state;
    }

    public String getIs_binded_card() {
        return is_binded_card;
    }

    public void setIs_binded_card(String is_binded_card) {
        this.is_binded_card = is_binded_card;
    }

    public String getIs_upload() {
        return is_upload;
    }

    public void setIs_upload(String is_upload) {
        this.is_upload = is_upload;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getAgent_mark() {
        return agent_mark;
    }

    public void setAgent_mark(String agent_mark) {
        this.agent_mark = agent_mark;
    }

    public String getCompany_lette_img() {
        return company_lette_img;
    }

    public void setCompany_lette_img(String company_lette_img) {
        this.company_lette_img = company_lette_img;
    }

    public String getCompany_license_copy_img() {
        return company_license_copy_img;
    }

    public void setCompany_license_copy_img(String company_license_copy_img) {
        this.company_license_copy_img = company_license_copy_img;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_card_num() {
        return company_card_num;
    }

    public void setCompany_card_num(String company_card_num) {
        this.company_card_num = company_card_num;
    }

    public String getCompany_bank_name() {
        return company_bank_name;
    }

    public void setCompany_bank_name(String company_bank_name) {
        this.company_bank_name = company_bank_name;
    }

    public String getCompany_legal_person() {
        return company_legal_person;
    }

    public void setCompany_legal_person(String company_legal_person) {
        this.company_legal_person = company_legal_person;
    }

    public String getCompany_addr() {
        return company_addr;
    }

    public void setCompany_addr(String company_addr) {
        this.company_addr = company_addr;
    }

    public String getCompany_tel() {
        return company_tel;
    }

    public void setCompany_tel(String company_tel) {
        this.company_tel = company_tel;
    }

    public String getCompany_code() {
        return company_code;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public String getBind_bank_account() {
        return bind_bank_account;
    }

    public void setBind_bank_account(String bind_bank_account) {
        this.bind_bank_account = bind_bank_account;
    }

    public String getLicense_img() {
        return license_img;
    }

    /**
     * Like every setter in this class it stores the argument as is, so passing null clears the
     * value.
     */
    public void setLicense_img(String license_img) {
        this.license_img = license_img;
    }

}
