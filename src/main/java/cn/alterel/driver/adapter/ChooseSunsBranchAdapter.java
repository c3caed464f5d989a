/*
 * Works as a single-choice branch picker: rows show the name and joined address, and a checkbox is
 * ticked when the item's id is in checkedList.
 */
package cn.alterel.driver.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.SunsTponList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChooseSunsBranchAdapter extends BaseQuickAdapter<SunsTponList.ListBean, BaseViewHolder> {

    private List<String> checkedList = new ArrayList<>();
    public List<String> getCheckedList() {
        return checkedList;
    }

    public ChooseSunsBranchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SunsTponList.ListBean item) {
        helper.setText(R.id.tv_tpon_name,item.getTpon_name())
                .setText(R.id.tv_address_detail,item.getAddr_city_name() + item.getAddr_county_name() + item.getAddr_info());

        CheckBox cb = (CheckBox) helper.getView(R.id.cb_branch);
        // Matching is by id, so addCheckedData must be given ids, not branch numbers.
        if (checkedList.contains(item.getId())) {
            cb.setChecked(true);
        }else {
            cb.setChecked(false);
        }
    }

    /**
     * Passing the same value deselects it. A different value clears the list first, so at most one
     * id stays checked.
     */
    public void addCheckedData(String data){
        if (checkedList.contains(data)){
            checkedList.remove(data);
        }else
        {
            checkedList.clear();
            checkedList.add(data);
        }
        notifyDataSetChanged();
    }
}
