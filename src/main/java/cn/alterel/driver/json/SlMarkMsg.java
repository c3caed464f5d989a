/*
 * Holds label suggestions as a list of ListBean wrappers, each carrying one string; the outer list
 * stays null until setList is called.
 */
package cn.alterel.driver.json;

import java.util.List;

/**
 * Label suggestions for a special line.
 */
public class SlMarkMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One label.
     */
    public static class ListBean {

        /**
         * Each label sits inside its own object rather than being a bare string, so its text is
         * read with getStr.
         */
        private String str;

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }
    }
}
