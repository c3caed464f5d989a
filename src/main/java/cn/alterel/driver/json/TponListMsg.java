/*
 * Nested holders for a list of records, each with its own address and a list of linked contacts,
 * plus a separate max value beside the list. Data runs from TponListMsg through ListBean to
 * LinkManListBean, and each level is reached only through its getter, with nothing but plain field
 * access. Every field is a String or a List and starts null, so a reader must check each list
 * before iterating.
 */
package cn.alterel.driver.json;

import java.util.List;

public class TponListMsg {

    /**
     * This is stored independently of list; nothing here keeps it equal to list.size() or derives
     * it from that size.
     */
    private String max;
    private List<ListBean> list;

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    /**
     * This returns the stored list itself, not a copy, so adding to or removing from the result
     * changes this object's contents. It returns null if the list was never set.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * The caller's list reference is kept as is, so later changes the caller makes to that list
     * show up here too.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Because the class is static, it can be created with new TponListMsg.ListBean() without any
     * outer instance, and it shares no state with TponListMsg.
     */
    public static class ListBean {

        private String id;
        private String tpon_num;
        private String tpon_name;
        private String time;
        private String addr_prov_name;
        private String addr_city_name;
        private String addr_county_name;
        private String addr_info;
        /**
         * Latitude and longitude stay as text. Converting them needs Double.parseDouble, which
         * throws for null or non-numeric values.
         */
        private String addr_lat;
        private String addr_lng;
        /**
         * company_num and user_num also appear on each LinkManListBean; nothing here checks that
         * the copies agree.
         */
        private String company_num;
        private String user_num;
        private List<LinkManListBean> link_man_list;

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

        /**
         * Like getList, this returns the live list or null. For an unset list a for-each loop
         * throws NullPointerException, so callers should check for null before iterating.
         */
        public List<LinkManListBean> getLink_man_list() {
            return link_man_list;
        }

        public void setLink_man_list(List<LinkManListBean> link_man_list) {
            this.link_man_list = link_man_list;
        }

        /**
         * This class is static and nested inside ListBean, so its full name is
         * TponListMsg.ListBean.LinkManListBean. It holds no link back to its parent record.
         */
        public static class LinkManListBean {

            private String id;
            private String time;
            /**
             * tpon_num repeats the parent's field of the same name and is set separately through
             * its own setter.
             */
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
             * The contact number is stored as text, so leading zeros or a '+' survive unchanged.
             */
            public void setLink_man_tel(String link_man_tel) {
                this.link_man_tel = link_man_tel;
            }
        }
    }


}
