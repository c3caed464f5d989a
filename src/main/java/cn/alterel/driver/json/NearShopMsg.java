/*
 * Holds one page of nearby repair shops as ListBean entries, with every value, coordinates
 * included, stored as a string.
 */
package cn.alterel.driver.json;

import java.util.List;

/**
 * One page of repair shops near a point.
 */
public class NearShopMsg {

    /**
     * Null until its setter runs, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One shop. lat and lon are numeric strings ("0" or empty when unknown); tel may hold several
     * numbers separated by ';'.
     */
    public static class ListBean {

        private String name;
        /**
         * Parse with Double.parseDouble before use; an empty string throws NumberFormatException,
         * so test for empty first, and treat "0" as no known position. The same applies to lon.
         */
        private String lat;
        private String lon;
        private String address;
        private String type;
        /**
         * Split on ';' to get each number, e.g. "123;456" gives two entries; a value with no ';'
         * gives one entry.
         */
        private String tel;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
