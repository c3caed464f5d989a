/*
 * Holds a list result: max as text plus a list of ListBean entries. Each entry carries the same
 * field names that LineDetailMsg holds at its top level, along with a list of StartTponsBean and a
 * list of ArrivedTponsBean. Accessors store and return references directly with no checks or
 * copies, so list contents are shared with whoever set or read them. The nested classes share
 * simple names with those in LineDetailMsg but are separate types: browsed_num is a String here,
 * the two lists have different element types, and neither nested bean carries a link_man list.
 */
package cn.alterel.driver.json;

import java.util.List;

/**
 * Top holder of this tree. It starts with max and list both null.
 */
public class MyLineListMsg {

    /**
     * Kept as text. Code that compares it with a count or with the list size must parse it, and it
     * is null until setMax runs.
     */
    private String max;
    /**
     * May be null or empty. Callers iterating it should check for null first, since nothing here
     * substitutes an empty list.
     */
    private List<ListBean> list;

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    /**
     * Returns the stored list itself, so edits made through the result change this holder.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list by reference without copying.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of the list. Same field names as LineDetailMsg, but a separate class, so
     * converting between the two means copying each field.
     */
    public static class ListBean {

        /**
         * Every scalar here is a String with no validation, so the reader does any parsing into
         * numbers, times or flags.
         */
        private String id;
        private String time;
        private String start_hour;
        private String arrived_hour;
        private String state;
        private String refresh_time;
        /**
         * A String here, while LineDetailMsg.browsed_num is an int. An unset value reads as null
         * rather than 0, and arithmetic needs Integer.parseInt, which throws on null or
         * non-numeric text.
         */
        private String browsed_num;
        private String user_num;
        private String company_num;
        private String sl_num;
        /**
         * is_return is text, so any test on it is a string comparison that must also allow for
         * null.
         */
        private String is_return;
        /**
         * Start and arrived names pair up field by field, and each may be set or left null
         * independently.
         */
        private String start_prov_name;
        private String start_city_name;
        private String start_county_name;
        private String arrived_prov_name;
        private String arrived_city_name;
        private String arrived_county_name;
        /**
         * transfer_cities is one String, so any splitting into parts is up to the reader.
         */
        private String transfer_cities;
        /**
         * price_of_ton and price_of_cube are text and need parsing before arithmetic, which fails
         * on null or non-numeric values.
         */
        private String price_of_ton;
        private String price_of_cube;
        private String mark_strs;
        private String mark;
        private String tel;
        private String name;
        private String is_real;
        private String headimg;
        private String check_state;
        private String company_name;
        private String door_header_img;
        /**
         * The two lists have different element types. Code handling both must treat company_name
         * as a String in one and an Object in the other.
         */
        private List<StartTponsBean> start_tpons;
        private List<ArrivedTponsBean> arrived_tpons;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getStart_hour() {
            return start_hour;
        }

        public void setStart_hour(String start_hour) {
            this.start_hour = start_hour;
        }

        public String getArrived_hour() {
            return arrived_hour;
        }

        public void setArrived_hour(String arrived_hour) {
            this.arrived_hour = arrived_hour;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getRefresh_time() {
            return refresh_time;
        }

        public void setRefresh_time(String refresh_time) {
            this.refresh_time = refresh_time;
        }

        public String getBrowsed_num() {
            return browsed_num;
        }

        public void setBrowsed_num(String browsed_num) {
            this.browsed_num = browsed_num;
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

        public String getSl_num() {
            return sl_num;
        }

        public void setSl_num(String sl_num) {
            this.sl_num = sl_num;
        }

        public String getIs_return() {
            return is_return;
        }

        public void setIs_return(String is_return) {
            this.is_return = is_return;
        }

        public String getStart_prov_name() {
            return start_prov_name;
        }

        public void setStart_prov_name(String start_prov_name) {
            this.start_prov_name = start_prov_name;
        }

        public String getStart_city_name() {
            return start_city_name;
        }

        public void setStart_city_name(String start_city_name) {
            this.start_city_name = start_city_name;
        }

        public String getStart_county_name() {
            return start_county_name;
        }

        public void setStart_county_name(String start_county_name) {
            this.start_county_name = start_county_name;
        }

        public String getArrived_prov_name() {
            return arrived_prov_name;
        }

        public void setArrived_prov_name(String arrived_prov_name) {
            this.arrived_prov_name = arrived_prov_name;
        }

        public String getArrived_city_name() {
            return arrived_city_name;
        }

        public void setArrived_city_name(String arrived_city_name) {
            this.arrived_city_name = arrived_city_name;
        }

        public String getArrived_county_name() {
            return arrived_county_name;
        }

        public void setArrived_county_name(String arrived_county_name) {
            this.arrived_county_name = arrived_county_name;
        }

        public String getTransfer_cities() {
            return transfer_cities;
        }

        public void setTransfer_cities(String transfer_cities) {
            this.transfer_cities = transfer_cities;
        }

        public String getPrice_of_ton() {
            return price_of_ton;
        }

        public void setPrice_of_ton(String price_of_ton) {
            this.price_of_ton = price_of_ton;
        }

        public String getPrice_of_cube() {
            return price_of_cube;
        }

        public void setPrice_of_cube(String price_of_cube) {
            this.price_of_cube = price_of_cube;
        }

        public String getMark_strs() {
            return mark_strs;
        }

        public void setMark_strs(String mark_strs) {
            this.mark_strs = mark_strs;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIs_real() {
            return is_real;
        }

        public void setIs_real(String is_real) {
            this.is_real = is_real;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getCheck_state() {
            return check_state;
        }

        public void setCheck_state(String check_state) {
            this.check_state = check_state;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getDoor_header_img() {
            return door_header_img;
        }

        public void setDoor_header_img(String door_header_img) {
            this.door_header_img = door_header_img;
        }

        /**
         * Returns the live list shared with whoever set it.
         */
        public List<StartTponsBean> getStart_tpons() {
            return start_tpons;
        }

        /**
         * Stores the reference as given, so later changes by the caller show through the getter.
         */
        public void setStart_tpons(List<StartTponsBean> start_tpons) {
            this.start_tpons = start_tpons;
        }

        /**
         * Returns the live list. Its elements expose company_name as Object.
         */
        public List<ArrivedTponsBean> getArrived_tpons() {
            return arrived_tpons;
        }

        /**
         * Stores the reference as given; null is accepted and returned unchanged.
         */
        public void setArrived_tpons(List<ArrivedTponsBean> arrived_tpons) {
            this.arrived_tpons = arrived_tpons;
        }

        /**
         * Fifteen String fields and no contact list, unlike the LineDetailMsg class of the same
         * simple name. User_num is declared before company_num, which has no effect on the
         * accessors.
         */
        public static class StartTponsBean {

            /**
             * Each field is stored and returned exactly as passed, with no trimming or format
             * check.
             */
            private String id;
            private String time;
            private String tpon_num;
            private String user_num;
            private String company_num;
            private String tpon_name;
            private String addr_prov_name;
            private String addr_city_name;
            private String addr_county_name;
            private String addr_info;
            /**
             * addr_lat and addr_lng are text. Double.parseDouble throws NullPointerException on
             * null and NumberFormatException on non-numeric text, so callers should check before
             * converting.
             */
            private String addr_lat;
            private String addr_lng;
            private String tel;
            private String name;
            /**
             * A String here, while ArrivedTponsBean declares the same name as Object.
             */
            private String company_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTpon_num() {
                return tpon_num;
            }

            public void setTpon_num(String tpon_num) {
                this.tpon_num = tpon_num;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getCompany_num() {
                return company_num;
            }

            public void setCompany_num(String company_num) {
                this.company_num = company_num;
            }

            public String getUser_num() {
                return user_num;
            }

            public void setUser_num(String user_num) {
                this.user_num = user_num;
            }

            public String getTpon_name() {
                return tpon_name;
            }

            public void setTpon_name(String tpon_name) {
                this.tpon_name = tpon_name;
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

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

        }

        /**
         * Same fields as StartTponsBean in this file, except that company_name is an Object. Like
         * its sibling it has no contact list.
         */
        public static class ArrivedTponsBean {

            /**
             * The fourteen String fields are stored and returned without change or validation.
             */
            private String id;
            private String time;
            private String tpon_num;
            private String company_num;
            private String user_num;
            private String tpon_name;
            private String addr_prov_name;
            private String addr_city_name;
            private String addr_county_name;
            private String addr_info;
            private String addr_lat;
            private String addr_lng;
            private String tel;
            private String name;
            /**
             * Typed Object, so its runtime type is whatever was stored. A caller needing text must
             * check with instanceof or convert with String.valueOf, which yields "null" for null.
             */
            private Object company_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTpon_num() {
                return tpon_num;
            }

            public void setTpon_num(String tpon_num) {
                this.tpon_num = tpon_num;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getCompany_num() {
                return company_num;
            }

            public void setCompany_num(String company_num) {
                this.company_num = company_num;
            }

            public String getUser_num() {
                return user_num;
            }

            public void setUser_num(String user_num) {
                this.user_num = user_num;
            }

            public String getTpon_name() {
                return tpon_name;
            }

            public void setTpon_name(String tpon_name) {
                this.tpon_name = tpon_name;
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

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * The declared return type is Object, so the caller must cast or convert before using
             * it as text.
             */
            public Object getCompany_name() {
                return company_name;
            }

            /**
             * Accepts any object, or null, and keeps it unchanged.
             */
            public void setCompany_name(Object company_name) {
                this.company_name = company_name;
            }

        }
    }
}
