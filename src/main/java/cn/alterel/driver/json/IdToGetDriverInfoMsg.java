/*
 * Holds one detail record of name, contact, registration, carrier, order count and truck
 * measurement values, plus a nested evaluation block of three integer grades and a list of
 * text-and-count pairs. Values move only through plain getters and setters, and the outer object
 * reaches the nested EvaluateInfoBean by a reference that stays null until setEvaluate_info is
 * called.
 */
package cn.alterel.driver.json;

import java.util.List;

public class IdToGetDriverInfoMsg {

    /**
     * tel : string
     * headimg : string
     * name : string
     * reg_time : string
     * is_real : string
     * carrier_id : string
     * carrier_tel : string
     * carrier_name : string
     * ord_num : string
     * truck_length : string
     * truck_width : string
     * truck_height : string
     * truck_weight : string
     * truck_volume : string
     * truck_plate_num : string
     * truck_type_name : string
     * truck_type2_name : string
     * evaluate_info : {"grade1":100,"grade2":100,"grade3":100,"strs":[{"str":"string","num":0}]}
     */

    private String tel;
    private String headimg;
    private String name;
    private String reg_time;
    private String is_real;
    /**
     * The three carrier values are typed Object, so whatever is stored comes back untyped; callers
     * must check with instanceof before casting, or a ClassCastException follows.
     */
    private Object carrier_id;
    private Object carrier_tel;
    private Object carrier_name;
    /**
     * ord_num is text, so a count such as "12" needs Integer.parseInt before arithmetic.
     */
    private String ord_num;
    /**
     * Truck length, width, height, weight and volume are independent strings; volume is not
     * derived from the three dimensions, so the values can disagree.
     */
    private String truck_length;
    private String truck_width;
    private String truck_height;
    private String truck_weight;
    private String truck_volume;
    private String truck_plate_num;
    private String truck_type_name;
    private String truck_type2_name;
    private EvaluateInfoBean evaluate_info;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public String getIs_real() {
        return is_real;
    }

    public void setIs_real(String is_real) {
        this.is_real = is_real;
    }

    public Object getCarrier_id() {
        return carrier_id;
    }

    public void setCarrier_id(Object carrier_id) {
        this.carrier_id = carrier_id;
    }

    public Object getCarrier_tel() {
        return carrier_tel;
    }

    public void setCarrier_tel(Object carrier_tel) {
        this.carrier_tel = carrier_tel;
    }

    public Object getCarrier_name() {
        return carrier_name;
    }

    public void setCarrier_name(Object carrier_name) {
        this.carrier_name = carrier_name;
    }

    public String getOrd_num() {
        return ord_num;
    }

    public void setOrd_num(String ord_num) {
        this.ord_num = ord_num;
    }

    public String getTruck_length() {
        return truck_length;
    }

    public void setTruck_length(String truck_length) {
        this.truck_length = truck_length;
    }

    public String getTruck_width() {
        return truck_width;
    }

    public void setTruck_width(String truck_width) {
        this.truck_width = truck_width;
    }

    public String getTruck_height() {
        return truck_height;
    }

    public void setTruck_height(String truck_height) {
        this.truck_height = truck_height;
    }

    public String getTruck_weight() {
        return truck_weight;
    }

    public void setTruck_weight(String truck_weight) {
        this.truck_weight = truck_weight;
    }

    public String getTruck_volume() {
        return truck_volume;
    }

    public void setTruck_volume(String truck_volume) {
        this.truck_volume = truck_volume;
    }

    public String getTruck_plate_num() {
        return truck_plate_num;
    }

    public void setTruck_plate_num(String truck_plate_num) {
        this.truck_plate_num = truck_plate_num;
    }

    public String getTruck_type_name() {
        return truck_type_name;
    }

    public void setTruck_type_name(String truck_type_name) {
        this.truck_type_name = truck_type_name;
    }

    public String getTruck_type2_name() {
        return truck_type2_name;
    }

    public void setTruck_type2_name(String truck_type2_name) {
        this.truck_type2_name = truck_type2_name;
    }

    /**
     * Returns null when no evaluation block was set, so reading grades needs a null check first.
     */
    public EvaluateInfoBean getEvaluate_info() {
        return evaluate_info;
    }

    public void setEvaluate_info(EvaluateInfoBean evaluate_info) {
        this.evaluate_info = evaluate_info;
    }

    /**
     * EvaluateInfoBean is static, so it exists without any outer IdToGetDriverInfoMsg and one
     * instance can be referenced by several of them.
     */
    public static class EvaluateInfoBean {
        /**
         * grade1 : 100
         * grade2 : 100
         * grade3 : 100
         * strs : [{"str":"string","num":0}]
         */

        private int grade1;
        /**
         * The grades are primitive ints, so an unset grade reads 0, the same as a real 0, and
         * nothing limits their range.
         */
        private int grade2;
        private int grade3;
        /**
         * strs is null until set; each StrsBean in it pairs a label with its count.
         */
        private List<StrsBean> strs;

        public int getGrade1() {
            return grade1;
        }

        public void setGrade1(int grade1) {
            this.grade1 = grade1;
        }

        public int getGrade2() {
            return grade2;
        }

        public void setGrade2(int grade2) {
            this.grade2 = grade2;
        }

        public int getGrade3() {
            return grade3;
        }

        public void setGrade3(int grade3) {
            this.grade3 = grade3;
        }

        public List<StrsBean> getStrs() {
            return strs;
        }

        public void setStrs(List<StrsBean> strs) {
            this.strs = strs;
        }

        /**
         * StrsBean keeps str and num together; num is an int, so an unset count reads 0 while an
         * unset str reads null.
         */
        public static class StrsBean {
            /**
             * str : string
             * num : 0
             */

            private String str;
            private int num;

            public String getStr() {
                return str;
            }

            public void setStr(String str) {
                this.str = str;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
