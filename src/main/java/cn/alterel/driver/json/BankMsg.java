/*
 * Holds bank card records: the outer object carries only the list, and each ListBean keeps one
 * card's values as strings behind plain getters and setters.
 */
package cn.alterel.driver.json;

import java.util.List;

/**
 * The user's bound bank cards.
 */
public class BankMsg {

    /**
     * Null until its setter runs, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One card. The color is a hex value without '#' and the time is in epoch seconds.
     */
    public static class ListBean {

        /**
         * The id stays text, so comparisons use equals rather than numeric tests.
         */
        private String id;
        /**
         * Kept as text, so leading zeros and long digit runs are not lost to numeric conversion.
         */
        private String card_num;
        private String bank_cname;
        private String color;
        /**
         * A string, so arithmetic or date formatting needs a parse to a long first.
         */
        private String time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCard_num() {
            return card_num;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }

        public String getBank_cname() {
            return bank_cname;
        }

        public void setBank_cname(String bank_cname) {
            this.bank_cname = bank_cname;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
