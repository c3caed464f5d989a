/*
 * Wraps the ticker's notice strings. The list stays null until setList, and ScrollTextView.setList
 * accepts a null list.
 */
package cn.alterel.driver.json;

import java.util.List;

/**
 * Notice lines for the ticker.
 */
public class ScrollCompanyMsg {

    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
