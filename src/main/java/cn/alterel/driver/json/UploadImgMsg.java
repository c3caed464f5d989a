/*
 * Holds the photos attached to an order as a list of ListBean entries, each made of four strings.
 */
package cn.alterel.driver.json;

import java.util.List;

/**
 * Photos uploaded on the way of an order.
 */
public class UploadImgMsg {

    /**
     * Stays null until setList is called.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One photo: its storage key, time in epoch seconds, uploader and note.
     */
    public static class ListBean {

        private String img_key;
        /**
         * Kept as text, so it has to be parsed and multiplied by 1000 before use as milliseconds,
         * e.g. "60" becomes 60000.
         */
        private String time;
        private String user_name;
        private String mark;

        public String getImg_key() {
            return img_key;
        }

        public void setImg_key(String img_key) {
            this.img_key = img_key;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
    }
}
