package cn.alterel.driver.json;

/**
 * Upload token and the object key to store the file under.
 */
public class QiNiuTokenMsg {

    private String token;
    private String key;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
