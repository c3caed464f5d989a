/*
 * Holds the payee list as ListBean entries, each with an id, name, phone and head image, read and
 * written only through plain getters and setters.
 */
package cn.alterel.driver.json;

import java.util.List;

/**
 * The drivers whose freight the current user collects.
 */
public class PayeeInfoMsg {

    /**
     * Stays null until setList is called, because no empty default is given, so callers must check
     * for null before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One payee; also the whole msg of a single payee lookup.
     */
    public static class ListBean {

        /**
         * All four values are kept as text, id included; nothing here parses or checks them.
         */
        private String id;
        private String name;
        private String tel;
        private String headimg;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }
    }
}
