/*
 * Wraps a list of TruckSizeBean entries, each carrying only a name.
 */
package cn.alterel.driver.json;

import java.util.List;

/**
 * Truck size choices for the size picker.
 */
public class GetTruckViewListMsg {

    /**
     * Null until its setter runs, so readers must check it before iterating.
     */
    private List<TruckSizeBean> truck_size;

    public List<TruckSizeBean> getTruck_size() {
        return truck_size;
    }

    public void setTruck_size(List<TruckSizeBean> truck_size) {
        this.truck_size = truck_size;
    }

    /**
     * One truck size.
     */
    public static class TruckSizeBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
