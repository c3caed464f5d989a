/*
 * Label picker that allows at most three selected labels, stored by text in checkedList.
 * addCheckedData toggles a label and refreshes the rows, and convert sets each checkbox from the
 * list.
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

import com.blankj.utilcode.util.LogUtils;

public class LablesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> checkedList = new ArrayList<>();

    public List<String> getCheckedList() {
        return checkedList;
    }

    public LablesAdapter() {
        super(R.layout.item_label);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.cb_label, item);
        CheckBox checkBox = helper.getView(R.id.cb_label);
        if (checkedList.contains(item)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);

        }
    }

    public void addCheckedData(String item) {

        if (checkedList.contains(item))
            checkedList.remove(item);
        else {
            // With three labels already chosen, a new one is refused with a toast, while a
            // selected label can still be removed through the branch above.
            if (checkedList.size() == 3) {
                SunsToastUtils.showCenterShortToast("至多选择三个标签");
            } else {
                checkedList.add(item);
            }

        }
        LogUtils.e(checkedList.size() + "");
        // Refreshes on every call, including a refused add, so each checkbox is reset from
        // checkedList.
        notifyDataSetChanged();
    }
}
