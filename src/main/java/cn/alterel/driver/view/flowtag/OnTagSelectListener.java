/*
 * A callback handed the layout and a list holding the positions of the selected tags.
 */
package cn.alterel.driver.view.flowtag;

import java.util.List;

public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
