package cn.alterel.driver.json;

import java.util.List;

/**
 * Agreement pages: each list entry is a full image URL.
 */
public class LegalMsg {

    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
