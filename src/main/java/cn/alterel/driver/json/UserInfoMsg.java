/*
 * Holds one user's profile as a flat, mutable record. It covers identity and contact data, payee
 * details, an agent link, balances and ratings, vehicle measurements and document images, and
 * company details. Every value except two int flags is kept as a String with no parsing or
 * checking, so amounts, coordinates, dimensions and grades reach callers exactly as they were set.
 * Each field is private and is read and written only through its own public get/set pair. Nothing
 * ties one field to another, so setters may be called in any order.
 */
package cn.alterel.driver.json;

/**
 * No constructor is declared, so only the implicit no-argument one exists. A new instance has
 * every String field null and both int fields 0 until setters fill them. Since equals, hashCode
 * and toString are not overridden, two instances holding identical values are still unequal and
 * print as the Object default.
 */
public class UserInfoMsg {
	/**
	 * Stored as text, so any comparison of ids is a string comparison; it is null until setId is
	 * called.
	 */
	private String id; // 用户唯一标识
	private String user_num; // 用户编号
	private String addr;
	private String city_name;
	private String payee_name;
	private String payee_tel;
	private String payee_relation_proof;
	private String payee_id_card_num;
	private String payee_relation;
	private String payee_headimg;
	private String member_name;
	private String cash_coupon;
	private String agent_tel;
	private String agent_name;
	private String addressee_tel;
	/**
	 * Score is a String, so ordering or adding scores needs parsing by the caller; a non-numeric
	 * value is stored as given.
	 */
	private String score;
	/**
	 * Held as text, so any arithmetic on it needs the caller to parse it first. A value such as
	 * "12.50" is returned exactly as set, with no rounding or scale applied.
	 */
	private String balance;
	private String id_card_img2;
	private String id_card_img1;
	private String tel;
	/**
	 * A String, not a boolean, so any text is accepted. Because getIs_real returns String,
	 * JavaBeans introspection treats it as an ordinary getter and derives the property name
	 * is_real.
	 */
	private String is_real;
	private String prov_name;
	private String sex;
	private String county_name;
	private String name;
	private String birthday;
	private String agent_id;
	private String auth_code;
	private String addressee;
	/**
	 * The three eva_grade fields are declared in the order 2, 3, 1. This has no effect on access,
	 * since each field has its own accessor pair.
	 */
	private String eva_grade2;
	private String eva_grade3;
	private String eva_grade1;
	private String every_use;
	private String headimg;
	private String payee_id;
	private String payee_set_time;
	private String lv;
	private String check_state;
	/**
	 * The rate is carried as text with no format rule, so whether it holds a fraction or a
	 * percentage is left to whoever sets and reads it.
	 */
	private String tax_rate;
	private String truck_code;
 
	/**
	 * The dimension and volume fields carry no unit and are not checked against each other. For
	 * example, volume is never computed from or compared with length × width × height.
	 */
	private String truck_weight;
	private String truck_length;
	private String truck_height;
	private String truck_width;
	private String truck_volume;
	private String truck_other_para;

	
	private String license_img;
	private String visiting_card_img;
	private String door_header_img;
	
	private String dl_img;
	private String qua_cert_img;
	private String truck_brand_name;
	private String truck_type_name;

	private String truck_size_name;
	private String tranport_license_img;
	private String truck_dl_img;
	private String truck_dl_type;
	private String truck_plate_num;
	private String truck_rated_load;

	/**
	 * Kept apart from balance; setting one of the three balance fields never changes the others.
	 */
	private String payee_balance;
	private String cargo_balance;
	

	
	//企业信息
	private String company_num;
	private String company_name;
	private String company_code;
	private String company_prov_name;
	private String company_city_name;
	private String company_county_name;
	private String company_addr_info;
	/**
	 * Coordinates are stored as text, so their precision is whatever the setter received. For
	 * example, "30.123456" comes back unchanged; any distance or map use needs parsing.
	 */
	private String company_addr_lat;
	private String company_addr_lng;
	private String company_tel;
	private String truck_type2_name;

	
	/**
	 * As a primitive it cannot be null, so a fresh object reads 0, the not-set state, until
	 * setHas_pay_pwd is called. The setter stores any int, including values other than 0 and 1.
	 */
	private int    has_pay_pwd; //0:没设置 1:已设置
	/**
	 * Primitive with a default of 0 and no range check; setRegisted stores whatever int it is
	 * given.
	 */
	private int registed;
	

	/**
	 * Each setter assigns its argument directly, with no null or format check. Each getter returns
	 * the stored reference; since String is immutable, a caller cannot change the held value
	 * through it.
	 */
	public String getTruck_volume() {
		return truck_volume;
	}
	public void setTruck_volume(String truck_volume) {
		this.truck_volume = truck_volume;
	}
	public String getTruck_other_para() {
		return truck_other_para;
	}
	public void setTruck_other_para(String truck_other_para) {
		this.truck_other_para = truck_other_para;
	}
	public String getTruck_length() {
		return truck_length;
	}
	public void setTruck_length(String truck_length) {
		this.truck_length = truck_length;
	}
	public String getTruck_height() {
		return truck_height;
	}
	public void setTruck_height(String truck_height) {
		this.truck_height = truck_height;
	}
	public String getTruck_width() {
		return truck_width;
	}
	public void setTruck_width(String truck_width) {
		this.truck_width = truck_width;
	}

	/**
	 * truck_code is declared just before the dimension fields, but it is read and written only
	 * here. Like them, it is an unchecked String.
	 */
	public String getTruck_code() {
		return truck_code;
	}
	public void setTruck_code(String truck_code) {
		this.truck_code = truck_code;
	}
	/**
	 * truck_type2_name is declared among the company fields. Its accessors sit with the truck
	 * ones, which makes no difference to how they work.
	 */
	public String getTruck_type2_name() {
		return truck_type2_name;
	}

	public void setTruck_type2_name(String truck_type2_name) {
		this.truck_type2_name = truck_type2_name;
	}

	public String getTruck_weight() {
		return truck_weight;
	}
	public void setTruck_weight(String truck_weight) {
		this.truck_weight = truck_weight;
	}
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
	 * Returns the raw int flag; callers test it against 1, not as a boolean.
	 */
	public int getHas_pay_pwd() {
		return has_pay_pwd;
	}

	public void setHas_pay_pwd(int has_pay_pwd) {
		this.has_pay_pwd = has_pay_pwd;
	}

	/**
	 * Reads id_card_num, which is declared further down the class body. Instance fields are
	 * visible to every method regardless of where they are declared.
	 */
	public String getId_card_num() {
		return id_card_num;
	}

	public void setId_card_num(String id_card_num) {
		this.id_card_num = id_card_num;
	}

	/**
	 * The two id card image fields are independent. Setting one leaves the other null if it was
	 * never set.
	 */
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

	/**
	 * Declared after the methods that use it. Its place in the class body changes neither its
	 * initial null value nor its visibility to the accessors above.
	 */
	private String id_card_num;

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

	/**
	 * Stored as a plain String, so no date or time format is enforced and no parsing happens here.
	 */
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

	/**
	 * truck_dl_type is free text, so no fixed set of values is checked on set.
	 */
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
	 * The accessor names keep the field's spelling, so JavaBeans-derived tools see the property as
	 * tranport_license_img.
	 */
	public String getTranport_license_img() {
		return tranport_license_img;
	}

	public void setTranport_license_img(String tranport_license_img) {
		this.tranport_license_img = tranport_license_img;
	}

	/**
	 * Returns the stored int as is; a never-set object reports 0.
	 */
	public int getRegisted() {
		return registed;
	}

	public void setRegisted(int registed) {
		this.registed = registed;
	}
	/**
	 * The company accessors follow the same pattern as the personal ones. They store and return
	 * the given String with no link to the personal address fields, so company and personal values
	 * may differ freely.
	 */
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
	public String getCompany_tel() {
		return company_tel;
	}
	public void setCompany_tel(String company_tel) {
		this.company_tel = company_tel;
	}
	/**
	 * Latitude and longitude are set separately. Nothing keeps them paired, so one may be set
	 * while the other stays null.
	 */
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
	/**
	 * license_img and the other *_img fields hold only the String passed in. Nothing here loads,
	 * checks or resolves what that String refers to.
	 */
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
	/**
	 * The final accessor pair, with the same behaviour as the rest: a null argument is stored and
	 * later returned as null.
	 */
	public String getDoor_header_img() {
		return door_header_img;
	}
	public void setDoor_header_img(String door_header_img) {
		this.door_header_img = door_header_img;
	}
}
