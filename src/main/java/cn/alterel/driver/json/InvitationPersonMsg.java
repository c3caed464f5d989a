/*
 * Holds the list of invited users as ListBean entries, each storing avatar, name, membership name
 * and invitation time as strings.
 */
package cn.alterel.driver.json;

import java.util.List;

/**
 * Users the current user has invited.
 */
public class InvitationPersonMsg {

    /**
     * Null until set, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One invited user. An empty member_name means no membership was bought; time is in epoch seconds.
     */
    public static class ListBean {

        private String headimg;
        private String name;
        /**
         * Can be null as well as empty when never set, so a test for no membership must handle
         * both cases.
         */
        private String member_name;
        /**
         * A string; parse it to a long and multiply by 1000 before passing it to java.util.Date,
         * which takes milliseconds, e.g. "1600000000" becomes 1600000000000.
         */
        private String time;

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
