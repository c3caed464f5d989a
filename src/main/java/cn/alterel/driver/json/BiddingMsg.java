/*
 * Carries one response as a list of ListBean records plus a separate max value, both filled
 * through setters and read through getters. ListBean is a flat record of fifty-five String fields
 * with no parsing, defaults or checks, so every number, time and flag goes in and comes out as
 * text. Both types build readable text from their fields in toString. Nothing else in the file
 * computes or links values, and no method depends on another having been called first; getters
 * called early simply return null.
 */
package cn.alterel.driver.json;

import java.util.List;

/**
 * 抢标返回参数
 * 
 * 
 */
public class BiddingMsg {
	/**
	 * Null until setList is called. getList hands back the stored reference, not a copy, so
	 * changes made through either reference are seen by both.
	 */
	private List<ListBean> list;
	/**
	 * Being a String, it compares by text, not by value: "90" sorts after "100". Parse it before
	 * any numeric comparison.
	 */
	private String max;//目前最高价格

	public String getMax() {
		return max;
	}

	public void setMax(String max) {
		this.max = max;
	}

	public List<ListBean> getList() {
		return list;
	}

	public void setList(List<ListBean> list) {
		this.list = list;
	}

	/**
	 * Builds the text from list alone, so max never appears in it. A null list prints as
	 * list=null, and a standard java.util list prints its elements in brackets through each
	 * ListBean.toString, e.g. BiddingMsg{list=[ListBean{id='7', ...}]}.
	 */
	@Override
	public String toString() {
		return "BiddingMsg{"
				+ "list=" + list
				+ '}';
	}



	/**
	 * One element of list. Its fields are set one at a time, never together, so a partly filled
	 * ListBean is valid and its unset fields stay null. Being static, it holds no link to an
	 * enclosing BiddingMsg and can be built on its own.
	 */
	public static class ListBean {

		/**
		 * id, group_id and ord_num are separate strings; nothing here ties one to another or
		 * checks that any of them is present.
		 */
		private String id;
		private String group_id;
		private String ord_num;
		/**
		 * The shipper_ fields are split into two runs, here and after mark, and toString follows
		 * the same split, so its text keeps declaration order.
		 */
		private String shipper_id;
		private String shipper_name;
		private String shipper_tel;
		/**
		 * state is free text with no set of allowed values enforced here; compare it with equals,
		 * since == on strings tests identity.
		 */
		private String state;
		/**
		 * The four time strings are kept unparsed, so their format is whatever the sender used,
		 * and no ordering check such as creat_time before renew_time is made.
		 */
		private String creat_time;
		private String renew_time;
		private String tender_end_time;
		private String deal_time;
		/**
		 * The case_ and aim_ runs are parallel: each has the same eight suffixes, prov_name
		 * through link_tel, in the same order, and toString prints them that way.
		 */
		private String case_prov_name;
		private String case_city_name;
		private String case_county_name;
		private String case_info;
		/**
		 * case_lat and case_lng, like aim_lat and aim_lng, are text; convert them before any
		 * arithmetic and expect null when they were never set.
		 */
		private String case_lat;
		private String case_lng;
		private String case_link_man;
		private String case_link_tel;
		private String aim_prov_name;
		private String aim_city_name;
		private String aim_county_name;
		private String aim_info;
		private String aim_lat;
		private String aim_lng;
		private String aim_link_man;
		private String aim_link_tel;
		/**
		 * cargo_weight and cargo_volume are text too, so "1.5" needs parsing, and an empty string
		 * makes Double.parseDouble throw NumberFormatException.
		 */
		private String cargo_type;
		private String cargo_info;
		private String cargo_weight;
		private String cargo_volume;
		/**
		 * The two load dates and unload_date are unparsed strings; no check keeps load_date_start
		 * from falling after load_date_end.
		 */
		private String load_date_start;
		private String load_date_end;
		private String unload_date;
		/**
		 * load_mode, rental_mode and the rental_truck_ values are stored as given, with no mapping
		 * to enums or labels.
		 */
		private String load_mode;
		private String rental_mode;
		private String rental_truck_size;
		private String rental_truck_type;
		/**
		 * deal_money, freight and final_freight are independent text amounts; final_freight is
		 * never computed from freight here, and each must be parsed before comparing or summing.
		 */
		private String deal_money;
		private String freight;
		private String final_freight;
		/**
		 * The carrier_ fields mirror the shipper_ ones, with carrier_type added, and stay null
		 * until set.
		 */
		private String carrier_type;
		private String carrier_id;
		private String carrier_name;
		private String carrier_tel;
		/**
		 * mark is free text, printed by toString like every other field.
		 */
		private String mark;
		/**
		 * The _user_num, _headimg and _company_name fields for both sides sit together here,
		 * shipper first and then carrier.
		 */
		private String shipper_user_num;
		private String shipper_headimg;
		private String shipper_company_name;
		private String carrier_user_num;
		private String carrier_headimg;
		private String carrier_company_name;
		/**
		 * truck_plate_num is a plain string with no format check.
		 */
		private String truck_plate_num;
		/**
		 * offer and offer_time are the last fields and the last two entries in toString; a field
		 * added after them must also be appended there by hand.
		 */
		private String offer;
		private String offer_time;


		/**
		 * Every getter and setter in ListBean only reads or replaces its own field; none trims,
		 * parses or validates, so null and empty strings pass through unchanged.
		 */
		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getGroup_id() {
			return group_id;
		}

		public void setGroup_id(String group_id) {
			this.group_id = group_id;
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

		public String getTender_end_time() {
			return tender_end_time;
		}

		public void setTender_end_time(String tender_end_time) {
			this.tender_end_time = tender_end_time;
		}

		public String getDeal_time() {
			return deal_time;
		}

		public void setDeal_time(String deal_time) {
			this.deal_time = deal_time;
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

		public void setAim_link_tel(String aim_link_tel) {
			this.aim_link_tel = aim_link_tel;
		}

		public String getCargo_type() {
			return cargo_type;
		}

		public void setCargo_type(String cargo_type) {
			this.cargo_type = cargo_type;
		}

		public String getCargo_info() {
			return cargo_info;
		}

		public void setCargo_info(String cargo_info) {
			this.cargo_info = cargo_info;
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

		public String getDeal_money() {
			return deal_money;
		}

		public void setDeal_money(String deal_money) {
			this.deal_money = deal_money;
		}

		public String getFreight() {
			return freight;
		}

		public void setFreight(String freight) {
			this.freight = freight;
		}

		public String getFinal_freight() {
			return final_freight;
		}

		public void setFinal_freight(String final_freight) {
			this.final_freight = final_freight;
		}

		public String getCarrier_type() {
			return carrier_type;
		}

		public void setCarrier_type(String carrier_type) {
			this.carrier_type = carrier_type;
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

		public String getMark() {
			return mark;
		}

		public void setMark(String mark) {
			this.mark = mark;
		}

		public String getShipper_user_num() {
			return shipper_user_num;
		}

		public void setShipper_user_num(String shipper_user_num) {
			this.shipper_user_num = shipper_user_num;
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

		public String getCarrier_user_num() {
			return carrier_user_num;
		}

		public void setCarrier_user_num(String carrier_user_num) {
			this.carrier_user_num = carrier_user_num;
		}

		public String getCarrier_headimg() {
			return carrier_headimg;
		}

		public void setCarrier_headimg(String carrier_headimg) {
			this.carrier_headimg = carrier_headimg;
		}

		public String getCarrier_company_name() {
			return carrier_company_name;
		}

		public void setCarrier_company_name(String carrier_company_name) {
			this.carrier_company_name = carrier_company_name;
		}

		public String getTruck_plate_num() {
			return truck_plate_num;
		}

		public void setTruck_plate_num(String truck_plate_num) {
			this.truck_plate_num = truck_plate_num;
		}

		public String getOffer() {
			return offer;
		}

		public void setOffer(String offer) {
			this.offer = offer;
		}

		public String getOffer_time() {
			return offer_time;
		}

		public void setOffer_time(String offer_time) {
			this.offer_time = offer_time;
		}


		/**
		 * Lists all fifty-five fields in declaration order, each wrapped in single quotes. A null
		 * field prints as 'null', so a record with id "7" and no group_id starts ListBean{id='7',
		 * group_id='null'. Every value, the _tel fields included, ends up in this text wherever it
		 * is logged.
		 */
		@Override
		public String toString() {
			return "ListBean{"
					+ "id='" + id + '\''
					+ ", group_id='" + group_id + '\''
					+ ", ord_num='" + ord_num + '\''
					+ ", shipper_id='" + shipper_id + '\''
					+ ", shipper_name='" + shipper_name + '\''
					+ ", shipper_tel='" + shipper_tel + '\''
					+ ", state='" + state + '\''
					+ ", creat_time='" + creat_time + '\''
					+ ", renew_time='" + renew_time + '\''
					+ ", tender_end_time='" + tender_end_time + '\''
					+ ", deal_time='" + deal_time + '\''
					+ ", case_prov_name='" + case_prov_name + '\''
					+ ", case_city_name='" + case_city_name + '\''
					+ ", case_county_name='" + case_county_name + '\''
					+ ", case_info='" + case_info + '\''
					+ ", case_lat='" + case_lat + '\''
					+ ", case_lng='" + case_lng + '\''
					+ ", case_link_man='" + case_link_man + '\''
					+ ", case_link_tel='" + case_link_tel + '\''
					+ ", aim_prov_name='" + aim_prov_name + '\''
					+ ", aim_city_name='" + aim_city_name + '\''
					+ ", aim_county_name='" + aim_county_name + '\''
					+ ", aim_info='" + aim_info + '\''
					+ ", aim_lat='" + aim_lat + '\''
					+ ", aim_lng='" + aim_lng + '\''
					+ ", aim_link_man='" + aim_link_man + '\''
					+ ", aim_link_tel='" + aim_link_tel + '\''
					+ ", cargo_type='" + cargo_type + '\''
					+ ", cargo_info='" + cargo_info + '\''
					+ ", cargo_weight='" + cargo_weight + '\''
					+ ", cargo_volume='" + cargo_volume + '\''
					+ ", load_date_start='" + load_date_start + '\''
					+ ", load_date_end='" + load_date_end + '\''
					+ ", unload_date='" + unload_date + '\''
					+ ", load_mode='" + load_mode + '\''
					+ ", rental_mode='" + rental_mode + '\''
					+ ", rental_truck_size='" + rental_truck_size + '\''
					+ ", rental_truck_type='" + rental_truck_type + '\''
					+ ", deal_money='" + deal_money + '\''
					+ ", freight='" + freight + '\''
					+ ", final_freight='" + final_freight + '\''
					+ ", carrier_type='" + carrier_type + '\''
					+ ", carrier_id='" + carrier_id + '\''
					+ ", carrier_name='" + carrier_name + '\''
					+ ", carrier_tel='" + carrier_tel + '\''
					+ ", mark='" + mark + '\''
					+ ", shipper_user_num='" + shipper_user_num + '\''
					+ ", shipper_headimg='" + shipper_headimg + '\''
					+ ", shipper_company_name='" + shipper_company_name + '\''
					+ ", carrier_user_num='" + carrier_user_num + '\''
					+ ", carrier_headimg='" + carrier_headimg + '\''
					+ ", carrier_company_name='" + carrier_company_name + '\''
					+ ", truck_plate_num='" + truck_plate_num + '\''
					+ ", offer='" + offer + '\''
					+ ", offer_time='" + offer_time + '\''
					+ '}';
		}
	}
}
