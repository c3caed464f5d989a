/*
 * A callback asked, for each tag position, whether that tag starts out selected.
 */
package cn.alterel.driver.view.flowtag;

public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
