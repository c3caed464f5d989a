/*
 * Holds one list response: a max string plus a list of ListBean entries, where each ListBean is a
 * flat record of eighty String fields with getter and setter pairs. Filling it means creating
 * ListBean instances, setting their fields and handing the list to setList. Reading it goes
 * through getList and then the per-entry getters. No field is checked, converted or derived from
 * another, and the list is shared by reference with whoever set it or read it.
 */
package cn.alterel.driver.json;

import java.util.List;

public class SpOrderListMsg {

    /**
     * Stored as text and not tied to the list in any way. For example, max "20" next to a list of
     * 5 entries is a valid state of this object. Numeric use needs Integer.parseInt, which throws
     * NumberFormatException on null or non-digit text.
     */
    private String max;
    /**
     * Null until setList is called, so a loop over getList() needs a null check first. An empty
     * list and a null list are different states here.
     */
    private List<ListBean> list;

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    /**
     * Returns the stored reference itself, not a copy. Adding to or removing from the returned
     * list changes this object's contents, and a caller holding it sees any later changes made
     * through setList's argument.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list without copying, so later edits the caller makes to that list show
     * through getList. Passing null puts the object back to its initial state.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so an instance is made with new SpOrderListMsg.ListBean() without any
     * enclosing SpOrderListMsg. The implicit no-argument constructor leaves every field null until
     * its setter runs.
     */
    public static class ListBean {

        /**
         * id and ord_num are both plain text. Nothing here enforces uniqueness, so two entries in
         * one list may carry the same values, and code that keys a map on either field must decide
         * how to handle repeats.
         */
        private String id;
        private String shipper_id;
        private String shipper_name;
        private String shipper_tel;
        private String shipper_headimg;
        private String shipper_company_num;
        private String shipper_company_name;
        private String shipper_eva_grade1_num;
        private String shipper_eva_grade2_num;
        private String shipper_eva_grade3_num;
        /**
         * The state fields and the is_* fields are free-form strings, not enums or booleans, so
         * tests against them are string comparisons. "1".equals(getState()) returns false for an
         * unset field, while getState().equals("1") throws NullPointerException.
         */
        private String state;
        private String upload_state;
        private String start_state;
        private String arrived_state;
        private String is_driver_confirm;
        private String is_carrier_confirm;
        private String is_shipper_eva;
        private String is_driver_eva;
        private String is_shipper_stop_deal;
        private String is_driver_stop_deal;
        private String is_payed_freight;
        /**
         * creat_time and the other *_time and *_date fields are kept unparsed. Sorting them as
         * strings matches time order only when every value has the same fixed-width format. The
         * getter follows the field spelling exactly (getCreat_time), so renaming the field also
         * renames its accessors.
         */
        private String creat_time;
        private String deal_time;
        private String start_time;
        private String arrived_time;
        private String cargo_img;
        private String cargo_video;
        private String payed_time;
        private String dispute_time;
        private String stopdeal_time;
        private String mark;
        private String user_num;
        /**
         * The case_* fields and the aim_* fields are parallel groups: province, city and county
         * name, info, lng, lat, link man and link tel. Each side is set separately, so one side
         * may be filled while the other is still null.
         */
        private String case_prov_name;
        private String case_city_name;
        private String case_county_name;
        private String case_info;
        /**
         * Coordinates are text. Any distance or map calculation must go through
         * Double.parseDouble, which throws NullPointerException on null and NumberFormatException
         * on text that is not a number.
         */
        private String case_lng;
        private String case_lat;
        private String case_link_man;
        private String case_link_tel;
        private String ll;
        private String rawtime;
        private String aim_prov_name;
        private String aim_city_name;
        private String aim_county_name;
        private String aim_info;
        private String aim_lng;
        private String aim_lat;
        private String aim_link_man;
        private String aim_link_tel;
        private String cargo_type;
        /**
         * Weight, volume and the money fields further down (freight, has_payed_money, deal_money,
         * service_charge) are all strings. If arithmetic is needed, new BigDecimal("12.50") keeps
         * the exact two decimals from the text, while a double conversion can pick up binary
         * rounding.
         */
        private String cargo_weight;
        private String cargo_volume;
        private String load_date_start;
        private String load_date_end;
        private String load_mode;
        private String rental_mode;
        private String rental_truck_size;
        private String rental_truck_type;
        private String freight;
        private String has_payed_money;
        private String deal_money;
        /**
         * deal_money_state sits beside deal_money but is set on its own. Changing one does not
         * touch the other, so keeping them consistent is up to whoever fills the entry.
         */
        private String deal_money_state;
        private String service_charge;
        /**
         * has_carrier is independent of the driver_* and truck_* fields below it. Setting one does
         * not clear or fill the others, so an entry can hold driver details with any has_carrier
         * value.
         */
        private String has_carrier;
        private String driver_id;
        private String driver_name;
        private String driver_tel;
        private String truck_plate_num;
        private String truck_type;
        private String truck_size;
        private String unload_date;
        private String ord_num;
        private String check_state;
        private String driver_headimg;
        /**
         * The three driver grade counts, like the matching shipper counts above, are separate
         * strings. A total such as 3 + 1 + 0 = 4 only comes out after each is parsed;
         * concatenating them gives "310".
         */
        private String driver_eva_grade1_num;
        private String driver_eva_grade2_num;
        private String driver_eva_grade3_num;
        /**
         * Declared last in this block while its accessors come first. Declaration order has no
         * effect on behaviour.
         */
        private String is_need_invoice;

        public String getIs_need_invoice() {
            return is_need_invoice;
        }

        public void setIs_need_invoice(String is_need_invoice) {
            this.is_need_invoice = is_need_invoice;
        }

        /**
         * Each getter here returns the field directly. Since String is immutable, callers cannot
         * change an entry through a returned value, only through the setters.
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

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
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

        public String getCreat_time() {
            return creat_time;
        }

        public void setCreat_time(String creat_time) {
            this.creat_time = creat_time;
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

        public String getCase_lng() {
            return case_lng;
        }

        public void setCase_lng(String case_lng) {
            this.case_lng = case_lng;
        }

        public String getCase_lat() {
            return case_lat;
        }

        public void setCase_lat(String case_lat) {
            this.case_lat = case_lat;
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

        public String getLl() {
            return ll;
        }

        public void setLl(String ll) {
            this.ll = ll;
        }

        public String getRawtime() {
            return rawtime;
        }

        public void setRawtime(String rawtime) {
            this.rawtime = rawtime;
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

        public String getAim_lng() {
            return aim_lng;
        }

        public void setAim_lng(String aim_lng) {
            this.aim_lng = aim_lng;
        }

        public String getAim_lat() {
            return aim_lat;
        }

        public void setAim_lat(String aim_lat) {
            this.aim_lat = aim_lat;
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

        public void setAim_link_tel(String aim_link_tel) {
            this.aim_link_tel = aim_link_tel;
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

        public String getRental_truck_size() {
            return rental_truck_size;
        }

        public void setRental_truck_size(String rental_truck_size) {
            this.rental_truck_size = rental_truck_size;
        }

        public String getRental_truck_type() {
            return rental_truck_type;
        }

        public void setRental_truck_type(String rental_truck_type) {
            this.rental_truck_type = rental_truck_type;
        }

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

        public String getService_charge() {
            return service_charge;
        }

        public void setService_charge(String service_charge) {
            this.service_charge = service_charge;
        }

        public String getHas_carrier() {
            return has_carrier;
        }

        public void setHas_carrier(String has_carrier) {
            this.has_carrier = has_carrier;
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

        public String getTruck_size() {
            return truck_size;
        }

        public void setTruck_size(String truck_size) {
            this.truck_size = truck_size;
        }

        public String getUnload_date() {
            return unload_date;
        }

        public void setUnload_date(String unload_date) {
            this.unload_date = unload_date;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        /**
         * The upload_time accessors appear before the field at the next declaration. Java lets
         * methods use an instance field declared later in the class, so this order compiles and
         * works.
         */
        public String getUpload_time() {
            return upload_time;
        }

        public void setUpload_time(String upload_time) {
            this.upload_time = upload_time;
        }

        /**
         * The eightieth field of the record, placed between accessor groups instead of with the
         * others. Moving it up next to upload_state would change nothing at run time.
         */
        private String upload_time;

        public String getShipper_headimg() {
            return shipper_headimg;
        }

        public void setShipper_headimg(String shipper_headimg) {
            this.shipper_headimg = shipper_headimg;
        }

        public String getUser_num() {
            return user_num;
        }

        public void setUser_num(String user_num) {
            this.user_num = user_num;
        }

        /**
         * The shipper grade counts and the driver grade counts are two separate sets of three.
         * Setting one set leaves the other untouched.
         */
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

        /**
         * check_state, like the other state strings, carries no fixed set of values here. Any
         * value passed to the setter is kept.
         */
        public String getCheck_state() {
            return check_state;
        }

        public void setCheck_state(String check_state) {
            this.check_state = check_state;
        }

        public String getShipper_company_name() {
            return shipper_company_name;
        }

        public void setShipper_company_name(String shipper_company_name) {
            this.shipper_company_name = shipper_company_name;
        }

        /**
         * shipper_company_num and shipper_company_name are set independently, so one may be
         * present while the other is null.
         */
        public String getShipper_company_num() {
            return shipper_company_num;
        }

        public void setShipper_company_num(String shipper_company_num) {
            this.shipper_company_num = shipper_company_num;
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

        /**
         * Last accessor pair of the record. As with every setter here, passing null is accepted
         * and simply clears the stored value.
         */
        public String getDriver_eva_grade3_num() {
            return driver_eva_grade3_num;
        }

        public void setDriver_eva_grade3_num(String driver_eva_grade3_num) {
            this.driver_eva_grade3_num = driver_eva_grade3_num;
        }
    }
}
