/*
 * Holds one company record as eighteen String fields, each set and read through its own getter and
 * setter with no parsing, defaults or validation, so unset fields read as null.
 */
package cn.alterel.driver.json;

/**
 * 公司详情接口返回参数
 * 
 * 
 */
public class CompanyDetailMsg {
	private String company_name;
	private String company_num;
	/**
	 * check_state is text, not a number or enum, so any test against a state value must use equals
	 * on the string.
	 */
	private String check_state;
	private String legal_person;
	private String addr_prov_name;
	private String addr_city_name;
	private String addr_county_name;
	private String addr_info;
	/**
	 * addr_lat and addr_lng are stored as text and must be parsed before any arithmetic; an empty
	 * string makes Double.parseDouble throw NumberFormatException.
	 */
	private String addr_lat;
	private String addr_lng;
	/**
	 * license_img, door_header_img and visiting_card_img hold whatever string was received;
	 * nothing here loads or checks what they point to.
	 */
	private String license_img;
	private String license_code;
	private String door_header_img;
	private String visiting_card_img;
	/**
	 * is_real is a String, so a flag test is a text comparison, and null means it was never set.
	 */
	private String is_real;
	/**
	 * The user_ fields share this object with the company fields, and setting one group leaves the
	 * other untouched.
	 */
	private String user_num;
	private String user_tel;
	private String user_name;

	/**
	 * Each accessor only reads or replaces one field. There is no toString here, so logging an
	 * instance prints only its class name and hash code.
	 */
	public String getCompany_name() {
		return company_name;
	}

	public void setCompany_name(String company_name) {
		this.company_name = company_name;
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

	public String getLegal_person() {
		return legal_person;
	}

	public void setLegal_person(String legal_person) {
		this.legal_person = legal_person;
	}

	public String getAddr_prov_name() {
		return addr_prov_name;
	}

	public void setAddr_prov_name(String addr_prov_name) {
		this.addr_prov_name = addr_prov_name;
	}

	public String getAddr_city_name() {
		return addr_city_name;
	}

	public void setAddr_city_name(String addr_city_name) {
		this.addr_city_name = addr_city_name;
	}

	public String getAddr_county_name() {
		return addr_county_name;
	}

	public void setAddr_county_name(String addr_county_name) {
		this.addr_county_name = addr_county_name;
	}

	public String getAddr_info() {
		return addr_info;
	}

	public void setAddr_info(String addr_info) {
		this.addr_info = addr_info;
	}

	public String getAddr_lat() {
		return addr_lat;
	}

	public void setAddr_lat(String addr_lat) {
		this.addr_lat = addr_lat;
	}

	public String getAddr_lng() {
		return addr_lng;
	}

	public void setAddr_lng(String addr_lng) {
		this.addr_lng = addr_lng;
	}

	public String getLicense_img() {
		return license_img;
	}

	public void setLicense_img(String license_img) {
		this.license_img = license_img;
	}

	public String getLicense_code() {
		return license_code;
	}

	public void setLicense_code(String license_code) {
		this.license_code = license_code;
	}

	public String getDoor_header_img() {
		return door_header_img;
	}

	public void setDoor_header_img(String door_header_img) {
		this.door_header_img = door_header_img;
	}

	public String getVisiting_card_img() {
		return visiting_card_img;
	}

	public void setVisiting_card_img(String visiting_card_img) {
		this.visiting_card_img = visiting_card_img;
	}

	public String getIs_real() {
		return is_real;
	}

	public void setIs_real(String is_real) {
		this.is_real = is_real;
	}

	public String getUser_num() {
		return user_num;
	}

	public void setUser_num(String user_num) {
		this.user_num = user_num;
	}

	public String getUser_tel() {
		return user_tel;
	}

	public void setUser_tel(String user_tel) {
		this.user_tel = user_tel;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
}
