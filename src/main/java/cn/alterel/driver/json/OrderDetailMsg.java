/*
 * Holds one order's detail as a mutable set of String fields, plus a list of AimListBean entries
 * and a cargo list of unspecified element type, each reached through its own getter and setter,
 * with no logic, validation or links between fields.
 */
package cn.alterel.driver.json;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one and a new instance starts
 * with every field null. Setters are the only way this class's code changes a field. Nothing ties
 * one field to another, so setting a state, a flag or a time never updates any other field.
 * Keeping related fields consistent is up to whatever code fills the object.
 */
public class OrderDetailMsg {

    /**
     * Every scalar field is a String, including ones whose names suggest numbers, flags, times or
     * coordinates. The class stores whatever text it is given and never parses, trims or checks
     * it. Callers that need a number or a boolean must convert the text themselves and handle null
     * or unparsable values.
     */
    private String id;
    /**
     * ord_num here and ord_num in each AimListBean are separate fields; no code copies one to the
     * other or checks that they match.
     */
    private String ord_num;
    private String out_trade_id;
    /**
     * Phone fields such as customer_tel are Strings, which keeps leading zeros and symbols that a
     * numeric type would drop; for example "0123" stays four characters rather than becoming 123.
     */
    private String customer_tel;
    private String customer_name;
    private String customer_addr;
    private String sub_user_id;
    /**
     * The *_id fields are text, so ids must be compared with equals, and a value like "007" is not
     * equal to "7" even though both parse to the same number.
     */
    private String shipper_id;
    private String shipper_name;
    private String shipper_tel;
    /**
     * state and the *_state fields below are opaque strings here. This class defines no allowed
     * values and no transitions between them, so it never rejects or normalises a code.
     */
    private String state;
    /**
     * The is_ prefixed fields are Strings, not booleans, so a test on one must compare text with
     * equals, since == on Strings compares references. Calling equals on a literal rather than on
     * the field avoids a NullPointerException when the field was never set.
     */
    private String is_could_deal;
    private String upload_state;
    private String start_state;
    private String arrived_state;
    private String is_driver_confirm;
    private String is_carrier_confirm;
    private String is_shipper_eva;
    private String is_driver_eva;
    private String is_shipper_del;
    private String is_driver_del;
    private String reason_of_stop;
    private String is_shipper_stop_deal;
    private String is_driver_stop_deal;
    private String is_payed_freight;
    /**
     * The is_need_ flags are independent of one another and of is_invoiced. Setting
     * is_need_invoice, for instance, leaves is_invoiced unchanged, so a caller must update both to
     * keep them in step.
     */
    private String is_need_freeze;
    private String is_need_invoice;
    private String is_invoiced;
    private String is_need_return;
    private String is_need_deliver_cargo;
    private String is_need_pack_up_cargo;
    private String is_return_deal_money;
    private String is_incra_city;
    /**
     * The *_time fields hold text in whatever format was supplied, and no format is fixed or
     * checked here. Sorting them by String comparison matches chronological order only if every
     * value shares one fixed-width layout.
     */
    private String creat_time;
    private String renew_time;
    private String deal_time;
    private String start_time;
    private String arrived_time;
    /**
     * payed_time is set separately from is_payed_freight, and nothing here requires one to be
     * present when the other is.
     */
    private String payed_time;
    private String dispute_time;
    private String stopdeal_time;
    private String recording_time;
    /**
     * The case_ fields correspond one for one to the aim_ fields of AimListBean: prov_name,
     * city_name, county_name, info, lat, lng, link_man and link_tel. The order holds exactly one
     * such set here, while aim_list can hold any number of entries.
     */
    private String case_prov_name;
    private String case_city_name;
    private String case_county_name;
    private String case_info;
    /**
     * case_lat and case_lng are Strings, so their precision is whatever text was supplied.
     * Converting them with Double.parseDouble throws NumberFormatException on empty or non-numeric
     * text and NullPointerException on null.
     */
    private String case_lat;
    private String case_lng;
    private String case_link_man;
    private String case_link_tel;
    /**
     * distance is stored and returned exactly as given, with no unit or numeric form attached in
     * this class.
     */
    private String distance;
    private String cargo_type;
    /**
     * cargo_weight and cargo_volume are text, so comparing them as Strings is lexical: "9" sorts
     * after "10". They must be parsed before any arithmetic or numeric comparison.
     */
    private String cargo_weight;
    private String cargo_volume;
    /**
     * No check here ensures that load_date_start is not after load_date_end, or that unload_date
     * comes after either of them.
     */
    private String load_date_start;
    private String load_date_end;
    private String unload_date;
    private String load_mode;
    /**
     * rental_truck_type and rental_truck_type2 are two independent Strings; nothing orders them or
     * checks one against the other.
     */
    private String rental_mode;
    private String rental_truck_type;
    private String rental_truck_type2;
    private String rental_truck_other_para;
    /**
     * The money fields from reference_freight through fact_freight are independent Strings. No
     * relation between freight, coupon, tax_rate, service_charge and fact_freight is computed or
     * checked here, so whoever sets them must keep any relation in step. Parsing with BigDecimal
     * keeps decimal text exact: 0.1 plus 0.2 stays 0.3, whereas as doubles it becomes
     * 0.30000000000000004.
     */
    private String reference_freight;
    private String freight;
    private String has_payed_money;
    private String deal_money;
    private String deal_money_state;
    private String coupon;
    private String tax_rate;
    private String service_charge;
    private String fact_freight;
    /**
     * has_carrier is a separate String from carrier_id, so an instance can report one without the
     * other; neither setter touches the other field.
     */
    private String has_carrier;
    private String carrier_id;
    private String carrier_name;
    private String carrier_tel;
    private String driver_id;
    private String driver_name;
    private String driver_tel;
    /**
     * The truck_ fields are distinct from the rental_truck_ fields above; no code compares them or
     * copies values between the two groups.
     */
    private String truck_plate_num;
    private String truck_type;
    private String truck_type2;
    private String truck_rated_load;
    private String cargo_img;
    private String cargo_video;
    /**
     * mark, cargo_img and cargo_video hold whatever string was set. Nothing checks the text's form
     * or whether it holds one item or several.
     */
    private String mark;
    private String ll;
    private String upload_time;
    private String teled_num;
    private String shipper_headimg;
    /**
     * The per-grade counters are stored as text, so totalling grade1, grade2 and grade3 requires
     * parsing first. Concatenating them instead would turn "3", "4" and "5" into "345" rather than
     * 12.
     */
    private String shipper_eva_grade1_num;
    private String shipper_eva_grade2_num;
    private String shipper_eva_grade3_num;
    /**
     * shipper_getui_client_id and shipper_device_system are stored side by side but set
     * separately, so either can be present without the other.
     */
    private String shipper_getui_client_id;
    private String shipper_device_system;
    private String carrier_headimg;
    /**
     * Keep the carrier_cpmpany_ spelling exactly as it stands in the field and in its accessors.
     * Any name-based binding matches on these exact names, so renaming only one side leaves the
     * value null without an error.
     */
    private String carrier_cpmpany_num;
    private String carrier_cpmpany_name;
    private String carrier_cpmpany_addr_prov_name;
    private String carrier_cpmpany_addr_city_name;
    private String carrier_cpmpany_addr_county_name;
    private String carrier_cpmpany_addr_info;
    private String driver_headimg;
    private String driver_eva_grade1_num;
    private String driver_eva_grade2_num;
    private String driver_eva_grade3_num;
    private String driver_getui_client_id;
    private String driver_device_system;
    /**
     * shipper_eva_grade and driver_eva_grade are single Strings kept apart from the per-grade
     * counters above. Nothing recomputes them when a counter setter runs, so they can disagree
     * with the counters.
     */
    private String shipper_eva_grade;
    private String shipper_eva_strs;
    private String driver_eva_grade;
    private String driver_eva_strs;
    private String shipper_company_addr;
    private String shipper_company_name;
    /**
     * shipper_added_ord_num and shipper_ended_ord_num are separate from this order's own ord_num
     * despite the shared suffix, and no code relates them.
     */
    private String shipper_added_ord_num;
    private String shipper_ended_ord_num;
    /**
     * aim_list starts null, not empty, so callers iterating over it must check for null first. The
     * setter stores the caller's list reference as is, so later changes to that list show through
     * this object and vice versa.
     */
    private List<AimListBean> aim_list;
    /**
     * cargo_info uses a wildcard element type. Code holding this reference can read elements only
     * as Object and can add nothing but null. Reading a concrete type needs a cast, which fails
     * with ClassCastException at run time if the element is of another type.
     */
    private List<?> cargo_info;

    /**
     * Each getter returns its field directly, so a field that was never set yields null rather
     * than an empty string.
     */
    public String getId() {
        return id;
    }

    /**
     * Each setter assigns its argument unchanged, accepting null, empty or repeated values, and
     * has no other effect. Calling the setters in any order therefore gives the same final state.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accessor names keep the snake_case field names after get and set, so the JavaBeans property
     * derived from getOrd_num is ord_num, equal to the field name. Renaming a field without its
     * accessors, or the reverse, makes the field and property names disagree.
     */
    public String getOrd_num() {
        return ord_num;
    }

    public void setOrd_num(String ord_num) {
        this.ord_num = ord_num;
    }

    public String getOut_trade_id() {
        return out_trade_id;
    }

    public void setOut_trade_id(String out_trade_id) {
        this.out_trade_id = out_trade_id;
    }

    public String getCustomer_tel() {
        return customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_addr() {
        return customer_addr;
    }

    public void setCustomer_addr(String customer_addr) {
        this.customer_addr = customer_addr;
    }

    public String getSub_user_id() {
        return sub_user_id;
    }

    public void setSub_user_id(String sub_user_id) {
        this.sub_user_id = sub_user_id;
    }

    public String getShipper_id() {
        return shipper_id;
    }

    public void setShipper_id(String shipper_id) {
        this.shipper_id = shipper_id;
    }

    public String getShipper_name() {
        return shipper_name;
    }

    public void setShipper_name(String shipper_name) {
        this.shipper_name = shipper_name;
    }

    public String getShipper_tel() {
        return shipper_tel;
    }

    public void setShipper_tel(String shipper_tel) {
        this.shipper_tel = shipper_tel;
    }

    /**
     * getState returns the raw text; this class maps no value to a meaning, so each caller must
     * interpret it.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIs_could_deal() {
        return is_could_deal;
    }

    public void setIs_could_deal(String is_could_deal) {
        this.is_could_deal = is_could_deal;
    }

    public String getUpload_state() {
        return upload_state;
    }

    public void setUpload_state(String upload_state) {
        this.upload_state = upload_state;
    }

    public String getStart_state() {
        return start_state;
    }

    public void setStart_state(String start_state) {
        this.start_state = start_state;
    }

    public String getArrived_state() {
        return arrived_state;
    }

    public void setArrived_state(String arrived_state) {
        this.arrived_state = arrived_state;
    }

    public String getIs_driver_confirm() {
        return is_driver_confirm;
    }

    public void setIs_driver_confirm(String is_driver_confirm) {
        this.is_driver_confirm = is_driver_confirm;
    }

    public String getIs_carrier_confirm() {
        return is_carrier_confirm;
    }

    public void setIs_carrier_confirm(String is_carrier_confirm) {
        this.is_carrier_confirm = is_carrier_confirm;
    }

    public String getIs_shipper_eva() {
        return is_shipper_eva;
    }

    public void setIs_shipper_eva(String is_shipper_eva) {
        this.is_shipper_eva = is_shipper_eva;
    }

    public String getIs_driver_eva() {
        return is_driver_eva;
    }

    public void setIs_driver_eva(String is_driver_eva) {
        this.is_driver_eva = is_driver_eva;
    }

    public String getIs_shipper_del() {
        return is_shipper_del;
    }

    public void setIs_shipper_del(String is_shipper_del) {
        this.is_shipper_del = is_shipper_del;
    }

    public String getIs_driver_del() {
        return is_driver_del;
    }

    public void setIs_driver_del(String is_driver_del) {
        this.is_driver_del = is_driver_del;
    }

    public String getReason_of_stop() {
        return reason_of_stop;
    }

    public void setReason_of_stop(String reason_of_stop) {
        this.reason_of_stop = reason_of_stop;
    }

    public String getIs_shipper_stop_deal() {
        return is_shipper_stop_deal;
    }

    public void setIs_shipper_stop_deal(String is_shipper_stop_deal) {
        this.is_shipper_stop_deal = is_shipper_stop_deal;
    }

    public String getIs_driver_stop_deal() {
        return is_driver_stop_deal;
    }

    public void setIs_driver_stop_deal(String is_driver_stop_deal) {
        this.is_driver_stop_deal = is_driver_stop_deal;
    }

    public String getIs_payed_freight() {
        return is_payed_freight;
    }

    public void setIs_payed_freight(String is_payed_freight) {
        this.is_payed_freight = is_payed_freight;
    }

    public String getIs_need_freeze() {
        return is_need_freeze;
    }

    public void setIs_need_freeze(String is_need_freeze) {
        this.is_need_freeze = is_need_freeze;
    }

    public String getIs_need_invoice() {
        return is_need_invoice;
    }

    public void setIs_need_invoice(String is_need_invoice) {
        this.is_need_invoice = is_need_invoice;
    }

    public String getIs_invoiced() {
        return is_invoiced;
    }

    public void setIs_invoiced(String is_invoiced) {
        this.is_invoiced = is_invoiced;
    }

    public String getIs_need_return() {
        return is_need_return;
    }

    public void setIs_need_return(String is_need_return) {
        this.is_need_return = is_need_return;
    }

    public String getIs_need_deliver_cargo() {
        return is_need_deliver_cargo;
    }

    public void setIs_need_deliver_cargo(String is_need_deliver_cargo) {
        this.is_need_deliver_cargo = is_need_deliver_cargo;
    }

    public String getIs_need_pack_up_cargo() {
        return is_need_pack_up_cargo;
    }

    public void setIs_need_pack_up_cargo(String is_need_pack_up_cargo) {
        this.is_need_pack_up_cargo = is_need_pack_up_cargo;
    }

    public String getIs_return_deal_money() {
        return is_return_deal_money;
    }

    public void setIs_return_deal_money(String is_return_deal_money) {
        this.is_return_deal_money = is_return_deal_money;
    }

    public String getIs_incra_city() {
        return is_incra_city;
    }

    public void setIs_incra_city(String is_incra_city) {
        this.is_incra_city = is_incra_city;
    }

    /**
     * creat_time is spelled as it stands, with accessors getCreat_time and setCreat_time, so any
     * code or name-based binding that refers to it must use that exact spelling.
     */
    public String getCreat_time() {
        return creat_time;
    }

    public void setCreat_time(String creat_time) {
        this.creat_time = creat_time;
    }

    public String getRenew_time() {
        return renew_time;
    }

    public void setRenew_time(String renew_time) {
        this.renew_time = renew_time;
    }

    public String getDeal_time() {
        return deal_time;
    }

    public void setDeal_time(String deal_time) {
        this.deal_time = deal_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getArrived_time() {
        return arrived_time;
    }

    public void setArrived_time(String arrived_time) {
        this.arrived_time = arrived_time;
    }

    public String getPayed_time() {
        return payed_time;
    }

    public void setPayed_time(String payed_time) {
        this.payed_time = payed_time;
    }

    public String getDispute_time() {
        return dispute_time;
    }

    public void setDispute_time(String dispute_time) {
        this.dispute_time = dispute_time;
    }

    public String getStopdeal_time() {
        return stopdeal_time;
    }

    public void setStopdeal_time(String stopdeal_time) {
        this.stopdeal_time = stopdeal_time;
    }

    public String getRecording_time() {
        return recording_time;
    }

    public void setRecording_time(String recording_time) {
        this.recording_time = recording_time;
    }

    public String getCase_prov_name() {
        return case_prov_name;
    }

    public void setCase_prov_name(String case_prov_name) {
        this.case_prov_name = case_prov_name;
    }

    public String getCase_city_name() {
        return case_city_name;
    }

    public void setCase_city_name(String case_city_name) {
        this.case_city_name = case_city_name;
    }

    public String getCase_county_name() {
        return case_county_name;
    }

    public void setCase_county_name(String case_county_name) {
        this.case_county_name = case_county_name;
    }

    public String getCase_info() {
        return case_info;
    }

    public void setCase_info(String case_info) {
        this.case_info = case_info;
    }

    public String getCase_lat() {
        return case_lat;
    }

    public void setCase_lat(String case_lat) {
        this.case_lat = case_lat;
    }

    public String getCase_lng() {
        return case_lng;
    }

    public void setCase_lng(String case_lng) {
        this.case_lng = case_lng;
    }

    public String getCase_link_man() {
        return case_link_man;
    }

    public void setCase_link_man(String case_link_man) {
        this.case_link_man = case_link_man;
    }

    public String getCase_link_tel() {
        return case_link_tel;
    }

    public void setCase_link_tel(String case_link_tel) {
        this.case_link_tel = case_link_tel;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCargo_type() {
        return cargo_type;
    }

    public void setCargo_type(String cargo_type) {
        this.cargo_type = cargo_type;
    }

    public String getCargo_weight() {
        return cargo_weight;
    }

    public void setCargo_weight(String cargo_weight) {
        this.cargo_weight = cargo_weight;
    }

    public String getCargo_volume() {
        return cargo_volume;
    }

    public void setCargo_volume(String cargo_volume) {
        this.cargo_volume = cargo_volume;
    }

    public String getLoad_date_start() {
        return load_date_start;
    }

    public void setLoad_date_start(String load_date_start) {
        this.load_date_start = load_date_start;
    }

    public String getLoad_date_end() {
        return load_date_end;
    }

    public void setLoad_date_end(String load_date_end) {
        this.load_date_end = load_date_end;
    }

    public String getUnload_date() {
        return unload_date;
    }

    public void setUnload_date(String unload_date) {
        this.unload_date = unload_date;
    }

    public String getLoad_mode() {
        return load_mode;
    }

    public void setLoad_mode(String load_mode) {
        this.load_mode = load_mode;
    }

    public String getRental_mode() {
        return rental_mode;
    }

    public void setRental_mode(String rental_mode) {
        this.rental_mode = rental_mode;
    }

    public String getRental_truck_type() {
        return rental_truck_type;
    }

    public void setRental_truck_type(String rental_truck_type) {
        this.rental_truck_type = rental_truck_type;
    }

    public String getRental_truck_type2() {
        return rental_truck_type2;
    }

    public void setRental_truck_type2(String rental_truck_type2) {
        this.rental_truck_type2 = rental_truck_type2;
    }

    public String getRental_truck_other_para() {
        return rental_truck_other_para;
    }

    public void setRental_truck_other_para(String rental_truck_other_para) {
        this.rental_truck_other_para = rental_truck_other_para;
    }

    public String getReference_freight() {
        return reference_freight;
    }

    public void setReference_freight(String reference_freight) {
        this.reference_freight = reference_freight;
    }

    /**
     * getFreight returns the stored text with no rounding or normalising. Two results are equal as
     * Strings only if the text matches exactly, so "10" and "10.00" differ until both are parsed.
     */
    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getHas_payed_money() {
        return has_payed_money;
    }

    public void setHas_payed_money(String has_payed_money) {
        this.has_payed_money = has_payed_money;
    }

    public String getDeal_money() {
        return deal_money;
    }

    public void setDeal_money(String deal_money) {
        this.deal_money = deal_money;
    }

    public String getDeal_money_state() {
        return deal_money_state;
    }

    public void setDeal_money_state(String deal_money_state) {
        this.deal_money_state = deal_money_state;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getService_charge() {
        return service_charge;
    }

    public void setService_charge(String service_charge) {
        this.service_charge = service_charge;
    }

    public String getFact_freight() {
        return fact_freight;
    }

    public void setFact_freight(String fact_freight) {
        this.fact_freight = fact_freight;
    }

    public String getHas_carrier() {
        return has_carrier;
    }

    public void setHas_carrier(String has_carrier) {
        this.has_carrier = has_carrier;
    }

    public String getCarrier_id() {
        return carrier_id;
    }

    public void setCarrier_id(String carrier_id) {
        this.carrier_id = carrier_id;
    }

    public String getCarrier_name() {
        return carrier_name;
    }

    public void setCarrier_name(String carrier_name) {
        this.carrier_name = carrier_name;
    }

    public String getCarrier_tel() {
        return carrier_tel;
    }

    public void setCarrier_tel(String carrier_tel) {
        this.carrier_tel = carrier_tel;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getDriver_tel() {
        return driver_tel;
    }

    public void setDriver_tel(String driver_tel) {
        this.driver_tel = driver_tel;
    }

    public String getTruck_plate_num() {
        return truck_plate_num;
    }

    public void setTruck_plate_num(String truck_plate_num) {
        this.truck_plate_num = truck_plate_num;
    }

    public String getTruck_type() {
        return truck_type;
    }

    public void setTruck_type(String truck_type) {
        this.truck_type = truck_type;
    }

    public String getTruck_type2() {
        return truck_type2;
    }

    public void setTruck_type2(String truck_type2) {
        this.truck_type2 = truck_type2;
    }

    public String getTruck_rated_load() {
        return truck_rated_load;
    }

    public void setTruck_rated_load(String truck_rated_load) {
        this.truck_rated_load = truck_rated_load;
    }

    public String getCargo_img() {
        return cargo_img;
    }

    public void setCargo_img(String cargo_img) {
        this.cargo_img = cargo_img;
    }

    public String getCargo_video() {
        return cargo_video;
    }

    public void setCargo_video(String cargo_video) {
        this.cargo_video = cargo_video;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * getLl and setLl follow the same pattern as every other accessor pair, returning and storing
     * the field unchanged.
     */
    public String getLl() {
        return ll;
    }

    public void setLl(String ll) {
        this.ll = ll;
    }

    public String getUpload_time() {
        return upload_time;
    }

    public void setUpload_time(String upload_time) {
        this.upload_time = upload_time;
    }

    public String getTeled_num() {
        return teled_num;
    }

    public void setTeled_num(String teled_num) {
        this.teled_num = teled_num;
    }

    public String getShipper_headimg() {
        return shipper_headimg;
    }

    public void setShipper_headimg(String shipper_headimg) {
        this.shipper_headimg = shipper_headimg;
    }

    public String getShipper_eva_grade1_num() {
        return shipper_eva_grade1_num;
    }

    public void setShipper_eva_grade1_num(String shipper_eva_grade1_num) {
        this.shipper_eva_grade1_num = shipper_eva_grade1_num;
    }

    public String getShipper_eva_grade2_num() {
        return shipper_eva_grade2_num;
    }

    public void setShipper_eva_grade2_num(String shipper_eva_grade2_num) {
        this.shipper_eva_grade2_num = shipper_eva_grade2_num;
    }

    public String getShipper_eva_grade3_num() {
        return shipper_eva_grade3_num;
    }

    public void setShipper_eva_grade3_num(String shipper_eva_grade3_num) {
        this.shipper_eva_grade3_num = shipper_eva_grade3_num;
    }

    public String getShipper_getui_client_id() {
        return shipper_getui_client_id;
    }

    public void setShipper_getui_client_id(String shipper_getui_client_id) {
        this.shipper_getui_client_id = shipper_getui_client_id;
    }

    public String getShipper_device_system() {
        return shipper_device_system;
    }

    public void setShipper_device_system(String shipper_device_system) {
        this.shipper_device_system = shipper_device_system;
    }

    public String getCarrier_headimg() {
        return carrier_headimg;
    }

    public void setCarrier_headimg(String carrier_headimg) {
        this.carrier_headimg = carrier_headimg;
    }

    public String getCarrier_cpmpany_num() {
        return carrier_cpmpany_num;
    }

    public void setCarrier_cpmpany_num(String carrier_cpmpany_num) {
        this.carrier_cpmpany_num = carrier_cpmpany_num;
    }

    public String getCarrier_cpmpany_name() {
        return carrier_cpmpany_name;
    }

    public void setCarrier_cpmpany_name(String carrier_cpmpany_name) {
        this.carrier_cpmpany_name = carrier_cpmpany_name;
    }

    public String getCarrier_cpmpany_addr_prov_name() {
        return carrier_cpmpany_addr_prov_name;
    }

    public void setCarrier_cpmpany_addr_prov_name(String carrier_cpmpany_addr_prov_name) {
        this.carrier_cpmpany_addr_prov_name = carrier_cpmpany_addr_prov_name;
    }

    public String getCarrier_cpmpany_addr_city_name() {
        return carrier_cpmpany_addr_city_name;
    }

    public void setCarrier_cpmpany_addr_city_name(String carrier_cpmpany_addr_city_name) {
        this.carrier_cpmpany_addr_city_name = carrier_cpmpany_addr_city_name;
    }

    public String getCarrier_cpmpany_addr_county_name() {
        return carrier_cpmpany_addr_county_name;
    }

    public void setCarrier_cpmpany_addr_county_name(String carrier_cpmpany_addr_county_name) {
        this.carrier_cpmpany_addr_county_name = carrier_cpmpany_addr_county_name;
    }

    public String getCarrier_cpmpany_addr_info() {
        return carrier_cpmpany_addr_info;
    }

    public void setCarrier_cpmpany_addr_info(String carrier_cpmpany_addr_info) {
        this.carrier_cpmpany_addr_info = carrier_cpmpany_addr_info;
    }

    public String getDriver_headimg() {
        return driver_headimg;
    }

    public void setDriver_headimg(String driver_headimg) {
        this.driver_headimg = driver_headimg;
    }

    public String getDriver_eva_grade1_num() {
        return driver_eva_grade1_num;
    }

    public void setDriver_eva_grade1_num(String driver_eva_grade1_num) {
        this.driver_eva_grade1_num = driver_eva_grade1_num;
    }

    public String getDriver_eva_grade2_num() {
        return driver_eva_grade2_num;
    }

    public void setDriver_eva_grade2_num(String driver_eva_grade2_num) {
        this.driver_eva_grade2_num = driver_eva_grade2_num;
    }

    public String getDriver_eva_grade3_num() {
        return driver_eva_grade3_num;
    }

    public void setDriver_eva_grade3_num(String driver_eva_grade3_num) {
        this.driver_eva_grade3_num = driver_eva_grade3_num;
    }

    public String getDriver_getui_client_id() {
        return driver_getui_client_id;
    }

    public void setDriver_getui_client_id(String driver_getui_client_id) {
        this.driver_getui_client_id = driver_getui_client_id;
    }

    public String getDriver_device_system() {
        return driver_device_system;
    }

    public void setDriver_device_system(String driver_device_system) {
        this.driver_device_system = driver_device_system;
    }

    public String getShipper_eva_grade() {
        return shipper_eva_grade;
    }

    public void setShipper_eva_grade(String shipper_eva_grade) {
        this.shipper_eva_grade = shipper_eva_grade;
    }

    public String getShipper_eva_strs() {
        return shipper_eva_strs;
    }

    public void setShipper_eva_strs(String shipper_eva_strs) {
        this.shipper_eva_strs = shipper_eva_strs;
    }

    public String getDriver_eva_grade() {
        return driver_eva_grade;
    }

    public void setDriver_eva_grade(String driver_eva_grade) {
        this.driver_eva_grade = driver_eva_grade;
    }

    public String getDriver_eva_strs() {
        return driver_eva_strs;
    }

    public void setDriver_eva_strs(String driver_eva_strs) {
        this.driver_eva_strs = driver_eva_strs;
    }

    public String getShipper_company_addr() {
        return shipper_company_addr;
    }

    public void setShipper_company_addr(String shipper_company_addr) {
        this.shipper_company_addr = shipper_company_addr;
    }

    public String getShipper_company_name() {
        return shipper_company_name;
    }

    public void setShipper_company_name(String shipper_company_name) {
        this.shipper_company_name = shipper_company_name;
    }

    public String getShipper_added_ord_num() {
        return shipper_added_ord_num;
    }

    public void setShipper_added_ord_num(String shipper_added_ord_num) {
        this.shipper_added_ord_num = shipper_added_ord_num;
    }

    public String getShipper_ended_ord_num() {
        return shipper_ended_ord_num;
    }

    public void setShipper_ended_ord_num(String shipper_ended_ord_num) {
        this.shipper_ended_ord_num = shipper_ended_ord_num;
    }

    /**
     * getAim_list returns the stored list itself, so a caller that adds to it or clears it changes
     * this object's contents. It returns null if setAim_list was never called or was passed null.
     */
    public List<AimListBean> getAim_list() {
        return aim_list;
    }

    public void setAim_list(List<AimListBean> aim_list) {
        this.aim_list = aim_list;
    }

    public List<?> getCargo_info() {
        return cargo_info;
    }

    /**
     * setCargo_info accepts a list of any element type, so nothing here checks that its elements
     * share one type or are non-null.
     */
    public void setCargo_info(List<?> cargo_info) {
        this.cargo_info = cargo_info;
    }

    /**
     * AimListBean is static, so it holds no reference to an enclosing OrderDetailMsg. It can be
     * created on its own through its implicit public no-argument constructor, and all of its
     * fields start null.
     */
    public static class AimListBean {
        /**
         * This id belongs to the entry and is separate from the outer order's id. Nothing enforces
         * uniqueness across the entries of aim_list, so duplicate entries are kept as given.
         */
        private String id;
        private String ord_num;
        private String aim_prov_name;
        private String aim_city_name;
        private String aim_county_name;
        private String aim_info;
        /**
         * aim_lat and aim_lng are text like case_lat and case_lng and carry the same parsing
         * caveats before any numeric use.
         */
        private String aim_lat;
        private String aim_lng;
        private String aim_link_man;
        private String aim_link_tel;

        /**
         * The nested accessors behave like the outer ones: each getter returns its field as
         * stored, and each setter overwrites it without any check.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrd_num() {
            return ord_num;
        }

        public void setOrd_num(String ord_num) {
            this.ord_num = ord_num;
        }

        public String getAim_prov_name() {
            return aim_prov_name;
        }

        public void setAim_prov_name(String aim_prov_name) {
            this.aim_prov_name = aim_prov_name;
        }

        public String getAim_city_name() {
            return aim_city_name;
        }

        public void setAim_city_name(String aim_city_name) {
            this.aim_city_name = aim_city_name;
        }

        public String getAim_county_name() {
            return aim_county_name;
        }

        public void setAim_county_name(String aim_county_name) {
            this.aim_county_name = aim_county_name;
        }

        public String getAim_info() {
            return aim_info;
        }

        public void setAim_info(String aim_info) {
            this.aim_info = aim_info;
        }

        public String getAim_lat() {
            return aim_lat;
        }

        public void setAim_lat(String aim_lat) {
            this.aim_lat = aim_lat;
        }

        public String getAim_lng() {
            return aim_lng;
        }

        public void setAim_lng(String aim_lng) {
            this.aim_lng = aim_lng;
        }

        public String getAim_link_man() {
            return aim_link_man;
        }

        public void setAim_link_man(String aim_link_man) {
            this.aim_link_man = aim_link_man;
        }

        public String getAim_link_tel() {
            return aim_link_tel;
        }

        /**
         * setAim_link_tel stores the text unchanged, so any formatting or validation of the number
         * must happen before it is set or after it is read.
         */
        public void setAim_link_tel(String aim_link_tel) {
            this.aim_link_tel = aim_link_tel;
        }
    }
}
