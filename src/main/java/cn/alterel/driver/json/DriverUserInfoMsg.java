/*
 * Holds one flat record of account, identity, agent, address, payee, rating and truck values as
 * private fields, each reachable only through a public getter and setter that read or assign it
 * with no checks or conversion. No constructor is declared, so an instance starts from the
 * implicit no-argument constructor with every String at null, the int fields at 0 and tax_rate at
 * 0.0. Field and accessor names keep the snake_case keys of the sample block letter for letter, so
 * anything that binds values by these names depends on that exact spelling. Nothing is
 * synchronized, so an instance shared across threads needs outside coordination.
 */
package cn.alterel.driver.json;

/**
 * Only accessors are declared; equals and hashCode come from Object, so two instances holding
 * identical values still compare unequal and hash differently.
 */
public class DriverUserInfoMsg {

    /**
     * id : string
     * user_num : string
     * tel : string
     * is_real : 1
     * name : string
     * has_pay_pwd : 1
     * id_card_num : string
     * id_card_img1 : string
     * id_card_img2 : string
     * sex : 男
     * birthday : string
     * headimg : string
     * score : string
     * balance : string
     * addr : string
     * auth_code : string
     * member_name : 会员
     * cash_coupon : 现金券
     * every_use : 4
     * lv : 评分
     * payee_set_time : 收款设置时间
     * payee_balance : 可提现余额
     * payee_id : 收款人id
     * payee_headimg : 收款人头像
     * payee_name : 收款人姓名
     * payee_tel : 收款人电话
     * payee_relation : 人员关系
     * payee_id_card_num : 收款人身份证号
     * payee_relation_proof : 收款人关系证书
     *
     * dl_img : 司机行驶证
     * qua_cert_img : 司机从业资格证
     *
     * truck_brand_name, truck_type_name, truck_size_name, truck_rated_load,
     * truck_plate_num, truck_dl_type, truck_dl_img, tranport_license_img
     */

    private String id;
    /**
     * Numbering and contact values such as user_num and tel are kept as text, so leading zeros or
     * a leading plus sign are kept as given, and nothing checks their format or length.
     */
    private String user_num;
    private String tel;
    /**
     * is_real is a String while has_pay_pwd below is an int, so the first needs string comparison
     * and the second numeric comparison; a value of 1 reads as the text "1" here but as the number
     * 1 there.
     */
    private String is_real;
    private String name;
    /**
     * As a primitive, has_pay_pwd reads 0 when never assigned, which cannot be told apart from an
     * explicit 0.
     */
    private int has_pay_pwd;
    private String id_card_num;
    private String id_card_img1;
    private String id_card_img2;
    private String sex;
    private String birthday;

    /**
     * The agent id, tel and name are set and read independently; nothing keeps the three
     * consistent with one another.
     */
    private String agent_id;
    private String agent_tel;
    private String agent_name;
    private String headimg;
    private String score;

    /**
     * payee_balance and balance are separate text amounts; nothing here adds, compares or parses
     * them, so any arithmetic must parse the strings first and handle null or non-numeric text.
     */
    private String payee_balance;

    private String balance;
    /**
     * Province, city and county names and addr are stored as separate parts, any of which may be
     * null; joining them into one address is left to callers.
     */
    private String prov_name;
    private String city_name;
    private String county_name;
    private String addr;
    private String addressee;
    private String addressee_tel;
    /**
     * The three evaluation grades are text, so comparing them as strings orders "10" before "4";
     * numeric comparison or averaging needs each one parsed first.
     */
    private String eva_grade1;
    private String eva_grade2;
    private String eva_grade3;
    private String auth_code;
    private String member_name;
    /**
     * cash_coupon, every_use and lv are primitive ints, so a missing value reads as 0 and nothing
     * outside the int range of roughly plus or minus 2.1 billion can be held.
     */
    private int cash_coupon;

    private int every_use;
    /**
     * tax_rate is a binary double, so a rate such as 0.1 is held only approximately; 3 times 0.1
     * gives 0.30000000000000004, so results need rounding where exact decimals matter.
     */
    private double tax_rate;
    private int lv;

    /**
     * check_state accepts any string, including null; no set of allowed values is enforced.
     */
    private String check_state;
    /**
     * The payee fields from payee_set_time to payee_relation_proof are independent; setting one
     * leaves the others as they were.
     */
    private String payee_set_time;
    private String payee_id;
    private String payee_tel;
    private String payee_name;
    private String payee_headimg;
    private String payee_relation;
    private String payee_id_card_num;
    private String payee_relation_proof;

    /**
     * dl_img and qua_cert_img, like the id card and head image fields, are opaque strings; nothing
     * here loads or checks what they refer to.
     */
    private String dl_img;
    private String qua_cert_img;

    /**
     * All truck values, truck_rated_load included, are text, so any numeric use of them requires
     * parsing.
     */
    private String truck_brand_name;
    private String truck_type_name;
    private String truck_size_name;
    private String truck_rated_load;
    private String truck_plate_num;
    private String truck_dl_type;
    private String truck_dl_img;
    private String tranport_license_img;

    /**
     * Each accessor below is a bare read or assignment of the field of the same name, so a getter
     * returns exactly the value last passed to its setter.
     */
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
     * Returns 0 both for a stored 0 and for an instance where setHas_pay_pwd was never called.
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

    public int getCash_coupon() {
        return cash_coupon;
    }

    public void setCash_coupon(int cash_coupon) {
        this.cash_coupon = cash_coupon;
    }

    public int getEvery_use() {
        return every_use;
    }

    public void setEvery_use(int every_use) {
        this.every_use = every_use;
    }

    public double getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(double tax_rate) {
        this.tax_rate = tax_rate;
    }

    public int getLv() {
        return lv;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public String getCheck_state() {
        return check_state;
    }

    public void setCheck_state(String check_state) {
        this.check_state = check_state;
    }

    public String getPayee_set_time() {
        return payee_set_time;
    }

    public void setPayee_set_time(String payee_set_time) {
        this.payee_set_time = payee_set_time;
    }

    public String getPayee_id() {
        return payee_id;
    }

    public void setPayee_id(String payee_id) {
        this.payee_id = payee_id;
    }

    public String getPayee_tel() {
        return payee_tel;
    }

    public void setPayee_tel(String payee_tel) {
        this.payee_tel = payee_tel;
    }

    public String getPayee_name() {
        return payee_name;
    }

    public void setPayee_name(String payee_name) {
        this.payee_name = payee_name;
    }

    public String getPayee_headimg() {
        return payee_headimg;
    }

    public void setPayee_headimg(String payee_headimg) {
        this.payee_headimg = payee_headimg;
    }

    public String getPayee_relation() {
        return payee_relation;
    }

    public void setPayee_relation(String payee_relation) {
        this.payee_relation = payee_relation;
    }

    public String getPayee_id_card_num() {
        return payee_id_card_num;
    }

    public void setPayee_id_card_num(String payee_id_card_num) {
        this.payee_id_card_num = payee_id_card_num;
    }

    public String getPayee_relation_proof() {
        return payee_relation_proof;
    }

    public void setPayee_relation_proof(String payee_relation_proof) {
        this.payee_relation_proof = payee_relation_proof;
    }

    public String getDl_img() {
        return dl_img;
    }

    public void setDl_img(String dl_img) {
        this.dl_img = dl_img;
    }

    public String getQua_cert_img() {
        return qua_cert_img;
    }

    public void setQua_cert_img(String qua_cert_img) {
        this.qua_cert_img = qua_cert_img;
    }

    public String getTruck_brand_name() {
        return truck_brand_name;
    }

    public void setTruck_brand_name(String truck_brand_name) {
        this.truck_brand_name = truck_brand_name;
    }

    public String getTruck_type_name() {
        return truck_type_name;
    }

    public void setTruck_type_name(String truck_type_name) {
        this.truck_type_name = truck_type_name;
    }

    public String getTruck_size_name() {
        return truck_size_name;
    }

    public void setTruck_size_name(String truck_size_name) {
        this.truck_size_name = truck_size_name;
    }

    public String getTruck_rated_load() {
        return truck_rated_load;
    }

    public void setTruck_rated_load(String truck_rated_load) {
        this.truck_rated_load = truck_rated_load;
    }

    public String getTruck_plate_num() {
        return truck_plate_num;
    }

    public void setTruck_plate_num(String truck_plate_num) {
        this.truck_plate_num = truck_plate_num;
    }

    public String getTruck_dl_type() {
        return truck_dl_type;
    }

    public void setTruck_dl_type(String truck_dl_type) {
        this.truck_dl_type = truck_dl_type;
    }

    public String getTruck_dl_img() {
        return truck_dl_img;
    }

    public void setTruck_dl_img(String truck_dl_img) {
        this.truck_dl_img = truck_dl_img;
    }

    /**
     * The accessor keeps the field's spelling tranport_license_img exactly; renaming one without
     * the other breaks the getter-to-property pairing of the JavaBeans naming convention.
     */
    public String getTranport_license_img() {
        return tranport_license_img;
    }

    public void setTranport_license_img(String tranport_license_img) {
        this.tranport_license_img = tranport_license_img;
    }
}
