/*
 * Multi-select list of string labels that tracks checked rows by position in checkedList. Callers
 * toggle a row with addCheckedData and then read the result from getCheckedList. The limit set by
 * setMax decides the mode: -1 means no limit, 1 replaces the current choice, and any other value
 * caps the count and shows a toast when it is reached.
 */
package cn.alterel.driver.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;

import com.basic.lattercore.util.SunsToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private int max = -1;

    /**
     * Holds adapter positions, not label strings; getCheckedList returns this same live list.
     */
    private List<Integer> checkedList = new ArrayList<>();


    public SelectAdapter() {
        super(R.layout.item_select);
    }

    public List<Integer> getCheckedList() {
        return checkedList;
    }

    public void setMax(int max) {
        this.max = max;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

        helper.setText(R.id.cb_label, item);

        CheckBox checkBox = helper.getView(R.id.cb_label);

        // The check state is reapplied on every bind, so recycled CheckBoxes reflect checkedList.
        if (checkedList.contains(helper.getPosition())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }


    public void addCheckedData(Integer item) {
        if (checkedList.contains(item)) {
            // Because item is an Integer, this call removes that value rather than the entry at
            // that index.
            checkedList.remove(item);
        } else {

            if (max == -1) {
                checkedList.add(item);
            } else if (max == 1) {
                if (checkedList.size() != 0) {
                    checkedList.clear();
                }
                checkedList.add(item);

            } else {
                // Example with max 3 and [0, 2, 5]: adding 7 only shows the toast. With max 0,
                // every add is refused.
                if (checkedList.size() == max) {
                    SunsToastUtils.showCenterShortToast("至多选择" + max + "个标签");
                } else {
                    checkedList.add(item);
                }
            }
        }

        // Every row is redrawn, since replacing a selection or removing one can change rows other
        // than the tapped one.
        notifyDataSetChanged();
    }

}
