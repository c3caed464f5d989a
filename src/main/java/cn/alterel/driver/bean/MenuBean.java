package cn.alterel.driver.bean;

import androidx.annotation.DrawableRes;

/**
 * One entry of a menu grid: icon, title and an optional tip (empty hides it).
 */
public class MenuBean {

    private final int icon;
    private final String title;
    private final String tip;

    public MenuBean(@DrawableRes int icon, String title, String tip) {
        this.icon = icon;
        this.title = title;
        this.tip = tip;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getTip() {
        return tip;
    }
}
