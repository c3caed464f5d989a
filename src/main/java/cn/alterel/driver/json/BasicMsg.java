package cn.alterel.driver.json;

/**
 * Reply envelope of every backend call: {"code":0,"error_info":"","msg":...}. A code other than 0
 * is an error whose text is in error_info; msg holds the payload of the call.
 */
public class BasicMsg<T> {

    private int code;
    private String error_info;
    private T msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getError_info() {
        return error_info;
    }

    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public T getMsg() {
        return msg;
    }

    public void setMsg(T msg) {
        this.msg = msg;
    }
}
