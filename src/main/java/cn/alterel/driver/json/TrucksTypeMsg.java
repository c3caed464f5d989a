/*
 * Carries the truck type catalogue as a list of TruckTypeBean entries in the field truck_type.
 * Every measurement (length, width, height, weight, volume) is stored as a string, so any
 * arithmetic or comparison needs parsing by the caller. meal and other_para must be parsed
 * separately before their items can be used.
 */
package cn.alterel.driver.json;

import java.util.List;

/**
 * The truck type catalogue.
 */
public class TrucksTypeMsg {

    /**
     * The underscore carries into the accessors getTruck_type and setTruck_type; the field stays
     * null until set.
     */
    private List<TruckTypeBean> truck_type;

    public List<TruckTypeBean> getTruck_type() {
        return truck_type;
    }

    public void setTruck_type(List<TruckTypeBean> truck_type) {
        this.truck_type = truck_type;
    }

    /**
     * One truck type. meal and other_para hold JSON arrays as text.
     */
    public static class TruckTypeBean {

        private String img;
        private String name;
        /**
         * No unit is stated here, and an empty or non-numeric value is kept as is, so parse
         * defensively.
         */
        private String length;
        private String width;
        private String height;
        private String weight;
        private String volume;
        /**
         * Raw text; nothing in this class parses or validates it.
         */
        private String meal;
        private String other_para;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getMeal() {
            return meal;
        }

        public void setMeal(String meal) {
            this.meal = meal;
        }

        public String getOther_para() {
            return other_para;
        }

        public void setOther_para(String other_para) {
            this.other_para = other_para;
        }
    }
}
