/*
 * Shows grade labels as checkboxes and tracks the selection in checkedList, keyed by label text,
 * so items with equal text check and uncheck together. addCheckedData toggles a label and then
 * refreshes every row. convert reads checkedList to set each checkbox, which keeps the state right
 * on recycled rows.
 */
package cn.alterel.driver.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.CommentContentMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GradeAdapter extends BaseQuickAdapter<CommentContentMsg.Grade1Bean, BaseViewHolder> {

    private List<String> checkedList = new ArrayList<>();

    /**
     * Returns the adapter's own list rather than a copy, so the caller sees every later toggle.
     */
    public List<String> getCheckedList() {
        return checkedList;
    }

    public GradeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommentContentMsg.Grade1Bean item) {
        helper.setText(R.id.cb_label, item.getStr());
        CheckBox cb_label = helper.getView(R.id.cb_label);
        // The checkbox is set in both branches so a recycled row never keeps a previous item's
        // tick.
        if (checkedList.contains(item.getStr())) {
            cb_label.setChecked(true);
        } else {
            cb_label.setChecked(false);
        }
    }

    public void addCheckedData(String item) {
        if (checkedList.contains(item))
            checkedList.remove(item);
        else
            checkedList.add(item);
        notifyDataSetChanged();
    }
}
