package cn.alterel.driver.json;

import java.util.List;

/**
 * Public branches a line can use.
 */
public class SunsTponList {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One branch and its address.
     */
    public static class ListBean {

        private String id;
        private String tpon_name;
        private String addr_city_name;
        private String addr_county_name;
        private String addr_info;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTpon_name() {
            return tpon_name;
        }

        public void setTpon_name(String tpon_name) {
            this.tpon_name = tpon_name;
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
    }
}
