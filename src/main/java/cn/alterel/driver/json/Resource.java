/*
 * Holds twelve string settings in a plain mutable bean, each read and written through its own
 * getter and setter, with no checks or conversion in between. Every value starts as null and keeps
 * whatever the last setter call stored.
 */
package cn.alterel.driver.json;

public class Resource {

    /**
     * Every field here is a String, so any numeric use of a value needs parsing by the caller, and
     * Integer.parseInt on null or on non-digit text throws NumberFormatException.
     */
    private String logink_sdk_debug;
    private String ser_pub_key;
    private String session_id;
    private String img;
    private String video;
    private String location_time;
    private String video_ord_swh;
    private String video_ord_length;
    private String video_ord_size;
    /**
     * The three *_sel_num_max values are kept as text. Comparing them as strings gives the wrong
     * order for numbers: "10".compareTo("9") is negative, so they must be parsed before any
     * numeric comparison.
     */
    private String cargo_type_sel_num_max;
    private String truck_type_sel_num_max;
    private String truck_size_sel_num_max;

    public String getLogink_sdk_debug() {
        return logink_sdk_debug;
    }

    /**
     * Each setter overwrites the field without validation. Passing null returns the field to its
     * initial state, and an empty string is stored as given.
     */
    public void setLogink_sdk_debug(String logink_sdk_debug) {
        this.logink_sdk_debug = logink_sdk_debug;
    }

    public String getSer_pub_key() {
        return ser_pub_key;
    }

    public void setSer_pub_key(String ser_pub_key) {
        this.ser_pub_key = ser_pub_key;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getLocation_time() {
        return location_time;
    }

    public void setLocation_time(String location_time) {
        this.location_time = location_time;
    }

    public String getVideo_ord_swh() {
        return video_ord_swh;
    }

    public void setVideo_ord_swh(String video_ord_swh) {
        this.video_ord_swh = video_ord_swh;
    }

    public String getVideo_ord_length() {
        return video_ord_length;
    }

    public void setVideo_ord_length(String video_ord_length) {
        this.video_ord_length = video_ord_length;
    }

    public String getVideo_ord_size() {
        return video_ord_size;
    }

    public void setVideo_ord_size(String video_ord_size) {
        this.video_ord_size = video_ord_size;
    }

    public String getCargo_type_sel_num_max() {
        return cargo_type_sel_num_max;
    }

    public void setCargo_type_sel_num_max(String cargo_type_sel_num_max) {
        this.cargo_type_sel_num_max = cargo_type_sel_num_max;
    }

    public String getTruck_type_sel_num_max() {
        return truck_type_sel_num_max;
    }

    public void setTruck_type_sel_num_max(String truck_type_sel_num_max) {
        this.truck_type_sel_num_max = truck_type_sel_num_max;
    }

    public String getTruck_size_sel_num_max() {
        return truck_size_sel_num_max;
    }

    public void setTruck_size_sel_num_max(String truck_size_sel_num_max) {
        this.truck_size_sel_num_max = truck_size_sel_num_max;
    }
}
