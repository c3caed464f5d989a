/*
 * Mutable holder for one user's profile, account, address and company details. Each value is a
 * plain field behind a getter/setter pair, with no logic, validation or conversion between them.
 * Values go in only through the setters and come out unchanged through the getters, so the fields
 * are independent and calls may come in any order. Accessor names keep the fields' underscores, so
 * JavaBeans property names such as user_num and id_card_num match the field names exactly. Every
 * field is a String except has_pay_pwd, an int, and company_tel, an Object.
 */
package cn.alterel.driver.json;

/**
 * The class has only the implicit no-argument constructor. A new instance starts with every String
 * field and the Object field null and has_pay_pwd at 0, until the setters fill them.
 */
public class SpecialUserInfoMsg {

    /**
     * Identifiers such as id, user_num and company_num are kept as text, so comparing two of them
     * needs equals rather than ==.
     */
    private String id;
    private String user_num;
    private String tel;
    private String is_real;
    private String name;
    /**
     * This is the only primitive field. When never set it reads 0, not null, so a caller cannot
     * tell an unset value from an explicit 0.
     */
    private int has_pay_pwd;
    private String lv;
    private String id_card_num;
    private String id_card_img1;
    private String id_card_img2;
    private String sex;
    private String birthday;
    private String agent_id;
    private String agent_tel;
    private String agent_name;
    private String headimg;
    /**
     * Score and the three balance fields are held as text. Any arithmetic must first parse them,
     * e.g. new BigDecimal(balance), and must handle null and non-numeric strings, since the
     * setters accept any String.
     */
    private String score;
    private String payee_balance;
    private String cargo_balance;
    private String balance;
    private String prov_name;
    private String city_name;
    private String county_name;
    private String addr;
    private String addressee;
    private String addressee_tel;
    /**
     * These are three separate fields rather than an array, and each accessor pair reads and
     * writes only its own grade.
     */
    private String eva_grade1;
    private String eva_grade2;
    private String eva_grade3;
    private String auth_code;
    private String member_name;
    private String cash_coupon;
    private String every_use;
    /**
     * The rate is stored exactly as given, with no scaling, so whether "0.06" or "6" ends up here
     * depends entirely on the caller of setTax_rate.
     */
    private String tax_rate;
    private String check_state;
    private String company_num;
    private String company_name;
    private String company_prov_name;
    private String company_city_name;
    private String company_county_name;
    private String company_addr_info;
    /**
     * Unlike every other text-like field, this one is declared as Object, so it can hold a String,
     * a number or any other value. Callers must check its runtime type before casting, or use
     * String.valueOf, which gives "null" for null.
     */
    private Object company_tel;
    /**
     * Coordinates are kept as two Strings. Converting them needs Double.parseDouble on each, which
     * throws NumberFormatException for non-numeric text and NullPointerException for null.
     */
    private String company_addr_lat;
    private String company_addr_lng;
    private String company_code;
    /**
     * Image fields, like id_card_img1, id_card_img2 and headimg, are only strings; this class
     * neither loads nor checks what they refer to.
     */
    private String license_img;
    private String visiting_card_img;
    private String door_header_img;

    /**
     * Getters return the stored reference directly, with no defaulting, so an unset field comes
     * back as null.
     */
    public String getId() {
        return id;
    }

    /**
     * Setters assign without validation or trimming. Passing null clears the field, and a later
     * call overwrites an earlier one.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getUser_num() {
        return user_num;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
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

    /**
     * This returns the primitive, so unlike every other getter in this class it has no null case.
     */
    public int getHas_pay_pwd() {
        return has_pay_pwd;
    }

    public void setHas_pay_pwd(int has_pay_pwd) {
        this.has_pay_pwd = has_pay_pwd;
    }

    public String getId_card_num() {
        return id_card_num;
    }

    public void setId_card_num(String id_card_num) {
        this.id_card_num = id_card_num;
    }

    public String getId_card_img1() {
        return id_card_img1;
    }

    public void setId_card_img1(String id_card_img1) {
        this.id_card_img1 = id_card_img1;
    }

    public String getId_card_img2() {
        return id_card_img2;
    }

    public void setId_card_img2(String id_card_img2) {
        this.id_card_img2 = id_card_img2;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public String getAgent_tel() {
        return agent_tel;
    }

    public void setAgent_tel(String agent_tel) {
        this.agent_tel = agent_tel;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getPayee_balance() {
        return payee_balance;
    }

    public void setPayee_balance(String payee_balance) {
        this.payee_balance = payee_balance;
    }

    public String getCargo_balance() {
        return cargo_balance;
    }

    public void setCargo_balance(String cargo_balance) {
        this.cargo_balance = cargo_balance;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getProv_name() {
        return prov_name;
    }

    public void setProv_name(String prov_name) {
        this.prov_name = prov_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public String getAddressee_tel() {
        return addressee_tel;
    }

    public void setAddressee_tel(String addressee_tel) {
        this.addressee_tel = addressee_tel;
    }

    public String getEva_grade1() {
        return eva_grade1;
    }

    public void setEva_grade1(String eva_grade1) {
        this.eva_grade1 = eva_grade1;
    }

    public String getEva_grade2() {
        return eva_grade2;
    }

    public void setEva_grade2(String eva_grade2) {
        this.eva_grade2 = eva_grade2;
    }

    public String getEva_grade3() {
        return eva_grade3;
    }

    public void setEva_grade3(String eva_grade3) {
        this.eva_grade3 = eva_grade3;
    }

    public String getAuth_code() {
        return auth_code;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getCash_coupon() {
        return cash_coupon;
    }

    public void setCash_coupon(String cash_coupon) {
        this.cash_coupon = cash_coupon;
    }

    public String getEvery_use() {
        return every_use;
    }

    public void setEvery_use(String every_use) {
        this.every_use = every_use;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    /**
     * The accessors for lv sit here rather than next to the field. Bean property lookup goes by
     * name, so their position in the class does not matter.
     */
    public String getLv() {
        return lv;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    public String getCheck_state() {
        return check_state;
    }

    public void setCheck_state(String check_state) {
        this.check_state = check_state;
    }

    public String getCompany_num() {
        return company_num;
    }

    public void setCompany_num(String company_num) {
        this.company_num = company_num;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_prov_name() {
        return company_prov_name;
    }

    public void setCompany_prov_name(String company_prov_name) {
        this.company_prov_name = company_prov_name;
    }

    public String getCompany_city_name() {
        return company_city_name;
    }

    public void setCompany_city_name(String company_city_name) {
        this.company_city_name = company_city_name;
    }

    public String getCompany_county_name() {
        return company_county_name;
    }

    public void setCompany_county_name(String company_county_name) {
        this.company_county_name = company_county_name;
    }

    public String getCompany_addr_info() {
        return company_addr_info;
    }

    public void setCompany_addr_info(String company_addr_info) {
        this.company_addr_info = company_addr_info;
    }

    /**
     * This returns Object, so a call site needs a cast or toString. A plain cast to String fails
     * with ClassCastException if a non-String value was set.
     */
    public Object getCompany_tel() {
        return company_tel;
    }

    /**
     * Any object is accepted, so the compiler cannot stop a number, a map or null being stored
     * here.
     */
    public void setCompany_tel(Object company_tel) {
        this.company_tel = company_tel;
    }

    public String getCompany_addr_lat() {
        return company_addr_lat;
    }

    public void setCompany_addr_lat(String company_addr_lat) {
        this.company_addr_lat = company_addr_lat;
    }

    public String getCompany_addr_lng() {
        return company_addr_lng;
    }

    public void setCompany_addr_lng(String company_addr_lng) {
        this.company_addr_lng = company_addr_lng;
    }

    public String getCompany_code() {
        return company_code;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public String getLicense_img() {
        return license_img;
    }

    public void setLicense_img(String license_img) {
        this.license_img = license_img;
    }

    public String getVisiting_card_img() {
        return visiting_card_img;
    }

    public void setVisiting_card_img(String visiting_card_img) {
        this.visiting_card_img = visiting_card_img;
    }

    public String getDoor_header_img() {
        return door_header_img;
    }

    /**
     * This is the last accessor pair. A new field needs both accessors with the same underscore
     * name, or bean-based tools will not see it as a read/write property.
     */
    public void setDoor_header_img(String door_header_img) {
        this.door_header_img = door_header_img;
    }
}
