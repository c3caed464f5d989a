package cn.alterel.driver.json;

import java.util.List;

/**
 * Ads shown at start: each list entry is a path on the domain host.
 */
public class Adv {

    private String domain;
    private List<String> list;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
