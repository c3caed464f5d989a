/*
 * Holds one record as a tree of mutable holders. The outer class carries the record's own fields
 * plus two lists whose elements are StartTponsBean, and each of those carries a list of
 * LinkManBean. ArrivedTponsBean and its LinkManBeanX repeat StartTponsBean and LinkManBean field
 * for field, except that ArrivedTponsBean's company_name is typed Object. Every accessor reads or
 * writes one field directly, with no check, conversion or copy, so no call order is required. A
 * field stays null, or 0 for browsed_num, until its setter runs.
 */
package cn.alterel.driver.json;

import java.util.List;

/**
 * New instances start with every reference field null and browsed_num at 0, and nothing here
 * requires any field to be filled before it is read.
 */
public class LineDetailMsg {

    /**
     * Kept as text, so matching it against another record's id is a String equality rather than a
     * numeric comparison.
     */
    private String id;
    /**
     * time, start_hour, arrived_hour, state and refresh_time are raw Strings with no format check,
     * so any parsing into times or codes is left to the reader and can fail on whatever text the
     * setter accepted.
     */
    private String time;
    private String start_hour;
    private String arrived_hour;
    private String state;
    private String refresh_time;
    /**
     * The only primitive field in this class. When it is never set it reads as 0, so a value that
     * never arrived cannot be told apart from one set to 0. MyLineListMsg.ListBean keeps a field
     * of the same name as a String, so moving values between the two classes needs
     * Integer.parseInt one way and String.valueOf the other.
     */
    private int browsed_num;
    private String user_num;
    private String company_num;
    private String sl_num;
    /**
     * is_return is a String, not a boolean, so any test on it is a string comparison that must
     * also allow for null.
     */
    private String is_return;
    /**
     * The three start_ fields and the three arrived_ fields pair up by name for the two ends. Each
     * is set on its own, so one end can be filled while the matching field on the other end stays
     * null.
     */
    private String start_prov_name;
    private String start_city_name;
    private String start_county_name;
    private String arrived_prov_name;
    private String arrived_city_name;
    private String arrived_county_name;
    /**
     * Held as a single String rather than a list, so any splitting into separate parts is up to
     * the reader.
     */
    private String transfer_cities;
    /**
     * price_of_ton and price_of_cube are text. Arithmetic on them first needs a parse such as new
     * BigDecimal(...), which throws NumberFormatException on non-numeric text and
     * NullPointerException on null.
     */
    private String price_of_ton;
    private String price_of_cube;
    /**
     * mark_strs and mark are separate fields with no link kept between them, so setting one leaves
     * the other unchanged.
     */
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
     * Both lists use StartTponsBean as the element type, so code walking either list uses the same
     * getters. Either list stays null until set, which is distinct from an empty list.
     */
    private List<StartTponsBean> start_tpons;
    private List<StartTponsBean> arrived_tpons;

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

    /**
     * Returns 0, not null, when setBrowsed_num was never called.
     */
    public int getBrowsed_num() {
        return browsed_num;
    }

    public void setBrowsed_num(int browsed_num) {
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
     * Returns the stored list itself, so adding to or removing from the result changes this
     * object's contents. Callers that need an independent list must copy it.
     */
    public List<StartTponsBean> getStart_tpons() {
        return start_tpons;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through getStart_tpons.
     */
    public void setStart_tpons(List<StartTponsBean> start_tpons) {
        this.start_tpons = start_tpons;
    }

    /**
     * Same sharing as getStart_tpons: the returned list is the one held here.
     */
    public List<StartTponsBean> getArrived_tpons() {
        return arrived_tpons;
    }

    /**
     * Stores the reference as given. Passing the same list object to both setters makes
     * start_tpons and arrived_tpons one shared list.
     */
    public void setArrived_tpons(List<StartTponsBean> arrived_tpons) {
        this.arrived_tpons = arrived_tpons;
    }

    /**
     * Same fields as StartTponsBean, but company_name is an Object and the contact list holds
     * LinkManBeanX. Being a separate class, an instance cannot be added to a List<StartTponsBean>.
     */
    public static class ArrivedTponsBean {

        /**
         * All fields but company_name and link_man are plain Strings that are stored and returned
         * unchanged, with no trimming or validation.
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
        /**
         * addr_lat and addr_lng are text. Numeric use needs Double.parseDouble, which throws
         * NullPointerException on null and NumberFormatException on non-numeric text.
         */
        private String addr_lat;
        private String addr_lng;
        private String tel;
        private String name;
        /**
         * Typed Object, so whatever is stored comes back with its runtime type unchanged. A caller
         * expecting text must check with instanceof or use String.valueOf, which turns null into
         * "null".
         */
        private Object company_name;
        /**
         * Each element carries its own copies of id, time, tpon_num, company_num and user_num.
         * Nothing ties them to this bean's values, so keeping them consistent is the job of
         * whoever fills them.
         */
        private List<LinkManBeanX> link_man;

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
         * The declared return type is Object, so any use as text needs a cast or conversion by the
         * caller.
         */
        public Object getCompany_name() {
            return company_name;
        }

        public void setCompany_name(Object company_name) {
            this.company_name = company_name;
        }

        /**
         * Returns the live list; changes made through it alter this bean.
         */
        public List<LinkManBeanX> getLink_man() {
            return link_man;
        }

        /**
         * Stores the given reference without copying; null is accepted and later returned as null.
         */
        public void setLink_man(List<LinkManBeanX> link_man) {
            this.link_man = link_man;
        }

        /**
         * Flat holder of seven Strings with the same names as LinkManBean. The two are distinct
         * classes, so moving one into a List<LinkManBean> means copying field by field.
         */
        public static class LinkManBeanX {

            /**
             * These five fields repeat names from the enclosing bean but are set independently of
             * it.
             */
            private String id;
            private String time;
            private String tpon_num;
            private String company_num;
            private String user_num;
            /**
             * link_man_name and link_man_tel are the only fields this class adds beyond those
             * shared with its parent.
             */
            private String link_man_name;
            private String link_man_tel;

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

            public String getTpon_num() {
                return tpon_num;
            }

            public void setTpon_num(String tpon_num) {
                this.tpon_num = tpon_num;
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

            public String getLink_man_name() {
                return link_man_name;
            }

            public void setLink_man_name(String link_man_name) {
                this.link_man_name = link_man_name;
            }

            public String getLink_man_tel() {
                return link_man_tel;
            }

            /**
             * Like every setter here, it accepts null or any text and overwrites the previous
             * value without a check.
             */
            public void setLink_man_tel(String link_man_tel) {
                this.link_man_tel = link_man_tel;
            }
        }
    }

    /**
     * Element type of both outer lists, start_tpons and arrived_tpons, so one class serves both
     * ends of a record.
     */
    public static class StartTponsBean {

        /**
         * Fifteen String fields plus the link_man list. Unlike ArrivedTponsBean, company_name here
         * is a String, so code reading both classes must handle the two types differently.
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
        /**
         * Text values. Turning them into numbers fails on null or non-numeric content, so callers
         * should check before parsing.
         */
        private String addr_lat;
        private String addr_lng;
        private String tel;
        private String name;
        /**
         * Declared as String, where ArrivedTponsBean declares the same name as Object.
         */
        private String company_name;
        /**
         * Null until set and independent of every other field. An empty list and null are
         * different states for any caller iterating it.
         */
        private List<LinkManBean> link_man;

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

        /**
         * The stored list is returned directly, so callers share it with this bean.
         */
        public List<LinkManBean> getLink_man() {
            return link_man;
        }

        /**
         * The reference is kept as given. A caller that later clears its list also empties this
         * bean's contacts.
         */
        public void setLink_man(List<LinkManBean> link_man) {
            this.link_man = link_man;
        }

        /**
         * Seven String fields with no nested type. It is structurally identical to LinkManBeanX
         * but not assignable to it.
         */
        public static class LinkManBean {

            /**
             * id, time, tpon_num, company_num and user_num repeat names from StartTponsBean with
             * no link kept between them.
             */
            private String id;
            private String time;
            private String tpon_num;
            private String company_num;
            private String user_num;
            private String link_man_name;
            private String link_man_tel;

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

            public String getTpon_num() {
                return tpon_num;
            }

            public void setTpon_num(String tpon_num) {
                this.tpon_num = tpon_num;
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

            public String getLink_man_name() {
                return link_man_name;
            }

            public void setLink_man_name(String link_man_name) {
                this.link_man_name = link_man_name;
            }

            public String getLink_man_tel() {
                return link_man_tel;
            }

            /**
             * Last setter of the tree. Like the rest it does no null or format check.
             */
            public void setLink_man_tel(String link_man_tel) {
                this.link_man_tel = link_man_tel;
            }
        }
    }
}
