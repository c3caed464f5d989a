package cn.alterel.driver.json;

import java.util.List;

/**
 * The history of an order.
 */
public class OrderRecordMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One step: its time in epoch seconds and what was done.
     */
    public static class ListBean {

        private String time;
        private String act_explain;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getAct_explain() {
            return act_explain;
        }

        public void setAct_explain(String act_explain) {
            this.act_explain = act_explain;
        }
    }
}
