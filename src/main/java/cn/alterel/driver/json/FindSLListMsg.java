/*
 * Holds a list response made of a max value beside a list of entries, each entry carrying start
 * and arrival place names, timing, contact, company, price and counter values, plus two lists of
 * point records. Data is nested one way: the outer holder refers to ListBean objects and each of
 * those refers to StartTponsBean objects, all linked only by references passed to setters. No
 * class declares a constructor, so each starts from the implicit no-argument one with every field
 * null, and every accessor only reads or assigns its field with no checks.
 */
package cn.alterel.driver.json;

import java.util.List;

public class FindSLListMsg {

    /**
     * list : [{"id":"string","time":"2016-08-02 07:50:17","state":"3","start_prov_name":"广东省","start_city_name":"深圳市","start_county_name":"龙华新区","arrived_prov_name":"广东省","arrived_city_name":"汕头市","arrived_county_name":"金岐街道","arrived_tpons":[{"lat":"113.994125","lng":"22.747824","tpon_num":"1-1000000"}],"transfer_cities":"0","mark":"4","name":"无名","headimg":"string","check_state":"3","is_real":"4","company_name":"string","company_num":"string","door_header_img":"string","start_tpons":[{"lat":"113.994125","lng":"22.747824","tpon_num":"1-1000000"}]}]
     * max : 0
     */

    private String max;
    /**
     * list stays null when never set, so callers must test for null as well as for an empty list
     * before iterating.
     */
    private List<ListBean> list;

    /**
     * max is returned as text even when it holds a number such as 0; comparing it with the list's
     * size requires parsing first, and nothing here ties the two together.
     */
    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    /**
     * Returns the stored list reference itself, so adding or removing entries through the result
     * changes this object's list.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * ListBean is static, so it can be created without an outer FindSLListMsg and holds no
     * reference to one.
     */
    public static class ListBean {
        /**
         * id : string
         * time : 2016-08-02 07:50:17
         * state : 3
         * start_prov_name : 广东省
         * start_city_name : 深圳市
         * start_county_name : 龙华新区
         * arrived_prov_name : 广东省
         * arrived_city_name : 汕头市
         * arrived_county_name : 金岐街道
         * arrived_tpons : [{"lat":"113.994125","lng":"22.747824","tpon_num":"1-1000000"}]
         * transfer_cities : 0
         * mark : 4
         * tel : string
         * name : 无名
         * headimg : string
         * check_state : 3
         * is_real : 4
         * company_name : string
         * company_num : string
         * door_header_img : string
         * distance : string
         * start_tpons : [{"lat":"113.994125","lng":"22.747824","tpon_num":"1-1000000"}]
         * mark_strs : string
         * price_of_ton : string
         * price_of_cube : string
         * browsed_num : 浏览量
         * refresh_time : string
         * user_num
         * sl_num
         * is_return
         * start_hour
         * arrived_hour
         */

        private String id;
        /**
         * time and refresh_time are kept as text; ordering entries by them as strings works only
         * if every value shares one fixed-width format.
         */
        private String time;
        /**
         * start_hour and arrived_hour are independent of time and of each other; nothing checks
         * that one precedes the other.
         */
        private String start_hour;
        private String arrived_hour;
        /**
         * state, check_state, is_real, mark and transfer_cities are codes held as strings, so
         * compare them with equals rather than ==, which tests object identity.
         */
        private String state;
        private String start_prov_name;
        private String start_city_name;
        private String start_county_name;
        private String arrived_prov_name;
        private String arrived_city_name;
        private String refresh_time;
        private String arrived_county_name;
        private String transfer_cities;
        private String mark;
        private String tel;
        private String name;
        private String headimg;
        private String check_state;
        private String is_real;
        private String company_name;
        private String company_num;
        private String user_num;
        private String door_header_img;
        private String sl_num;
        private String is_return;
        /**
         * distance is text; sorting entries by it numerically means parsing each value, and a null
         * or blank distance must be handled first.
         */
        private String distance;
        private String browsed_num;
        /**
         * price_of_ton and price_of_cube are independent text prices; either, both or neither may
         * be set.
         */
        private String price_of_ton;
        private String price_of_cube;
        /**
         * mark_strs is one string separate from mark; any splitting into parts is left to callers.
         */
        private String mark_strs;

        /**
         * Both arrived_tpons and start_tpons use the nested StartTponsBean type, so start and
         * arrival points share one shape of lat, lng and tpon_num.
         */
        private List<StartTponsBean> arrived_tpons;
        private List<StartTponsBean> start_tpons;


        /**
         * Accessor order differs from field order; this has no effect because each pair touches
         * only its own field.
         */
        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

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

        public List<StartTponsBean> getArrived_tpons() {
            return arrived_tpons;
        }

        /**
         * Stores the passed list by reference, so later changes the caller makes to that list show
         * through getArrived_tpons.
         */
        public void setArrived_tpons(List<StartTponsBean> arrived_tpons) {
            this.arrived_tpons = arrived_tpons;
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

        public List<StartTponsBean> getStart_tpons() {
            return start_tpons;
        }

        public void setStart_tpons(List<StartTponsBean> start_tpons) {
            this.start_tpons = start_tpons;
        }

        /**
         * StartTponsBean is static and nested in ListBean, so outside code names it
         * FindSLListMsg.ListBean.StartTponsBean and creates it without any enclosing instance.
         */
        public static class StartTponsBean {
            /**
             * lat : 113.994125
             * lng : 22.747824
             * tpon_num : 1-1000000
             */

            private String lat;
            /**
             * lat and lng are strings, so distance or map work must parse both, for example with
             * Double.parseDouble, which throws NumberFormatException on non-numeric text and
             * NullPointerException on null.
             */
            private String lng;
            private String tpon_num;

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            /**
             * tpon_num is one opaque string; any internal structure it carries is not split or
             * checked here.
             */
            public String getTpon_num() {
                return tpon_num;
            }

            public void setTpon_num(String tpon_num) {
                this.tpon_num = tpon_num;
            }
        }
    }
}
