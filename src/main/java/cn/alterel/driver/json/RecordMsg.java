/*
 * Holds one page of ListBean records next to a text value `max`; each record carries an order
 * number, times, user ids, states, an amount named much, several balances, payment types, and a
 * mark. Accessors only read and write fields, so nothing here computes a balance or checks an
 * amount. The shape matches OrderMsg, yet this entry type is not Serializable and shares its
 * simple name with OrderMsg.ListBean, so code using both must qualify at least one with its outer
 * class.
 */
package cn.alterel.driver.json;

import java.util.List;

public class RecordMsg {
    /**
     * Text with no link to list.size(); it may be null while the list holds entries.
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
     * Returns the stored list itself, so a caller that mutates the result changes this page.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so it holds no reference to an enclosing RecordMsg; it does not implement
     * Serializable, unlike the order entry type of the same simple name.
     */
    public static class ListBean {
        private String id;
        private String ord_num;
        private String time;
        /**
         * complate_time keeps that spelling; renaming it or its accessors changes the JavaBeans
         * property name complate_time that by-name binding uses.
         */
        private String complate_time;
        /**
         * uid and another_uid are two separate strings; nothing requires them to differ, so one
         * entry can name the same id in both.
         */
        private String uid;
        private String state;
        private String actor_id;
        private String actor_type;
        private String check_id;
        private String check_state;
        private String much;
        private String balance_type;
        /**
         * much, balance, cargo_balance and payee_balance are independent strings: setting much
         * never updates any balance, and the class cannot tell whether a stored balance already
         * includes it. Parse each value before arithmetic.
         */
        private String balance;
        private String cargo_balance;
        private String payee_balance;
        private String aos;
        private String act_type;
        private String pay_type;
        /**
         * pay_ord_num is stored apart from ord_num; a record may hold both numbers, either one, or
         * neither.
         */
        private String pay_ord_num;
        private String para;
        private String another_uid;
        private String mark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrd_num() {
            return ord_num;
        }

        public void setOrd_num(String ord_num) {
            this.ord_num = ord_num;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getComplate_time() {
            return complate_time;
        }

        public void setComplate_time(String complate_time) {
            this.complate_time = complate_time;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getActor_id() {
            return actor_id;
        }

        public void setActor_id(String actor_id) {
            this.actor_id = actor_id;
        }

        public String getActor_type() {
            return actor_type;
        }

        public void setActor_type(String actor_type) {
            this.actor_type = actor_type;
        }

        public String getCheck_id() {
            return check_id;
        }

        public void setCheck_id(String check_id) {
            this.check_id = check_id;
        }

        public String getCheck_state() {
            return check_state;
        }

        public void setCheck_state(String check_state) {
            this.check_state = check_state;
        }

        public String getMuch() {
            return much;
        }

        public void setMuch(String much) {
            this.much = much;
        }

        public String getBalance_type() {
            return balance_type;
        }

        public void setBalance_type(String balance_type) {
            this.balance_type = balance_type;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getCargo_balance() {
            return cargo_balance;
        }

        public void setCargo_balance(String cargo_balance) {
            this.cargo_balance = cargo_balance;
        }

        public String getPayee_balance() {
            return payee_balance;
        }

        public void setPayee_balance(String payee_balance) {
            this.payee_balance = payee_balance;
        }

        public String getAos() {
            return aos;
        }

        public void setAos(String aos) {
            this.aos = aos;
        }

        public String getAct_type() {
            return act_type;
        }

        public void setAct_type(String act_type) {
            this.act_type = act_type;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_ord_num() {
            return pay_ord_num;
        }

        public void setPay_ord_num(String pay_ord_num) {
            this.pay_ord_num = pay_ord_num;
        }

        public String getPara() {
            return para;
        }

        public void setPara(String para) {
            this.para = para;
        }

        public String getAnother_uid() {
            return another_uid;
        }

        public void setAnother_uid(String another_uid) {
            this.another_uid = another_uid;
        }

        public String getMark() {
            return mark;
        }

        /**
         * Stores the argument as is; with only the implicit constructor, every field of a new
         * entry stays null until its setter runs.
         */
        public void setMark(String mark) {
            this.mark = mark;
        }
    }
}
