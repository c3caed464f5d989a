/*
 * Lists branches for a single choice. Each row shows the name, the joined address and the first
 * contact's name. Its checkbox is ticked when the branch number is in checkedList, which
 * addCheckedData keeps to at most one entry.
 */
package cn.alterel.driver.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.TponListMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChooseBranchAdapter extends BaseQuickAdapter<TponListMsg.ListBean, BaseViewHolder> {


    /**
     * Holds branch numbers; getCheckedList returns this same list, so a caller's changes to it
     * show on the next bind.
     */
    private List<String> checkedList = new ArrayList<>();
    public List<String> getCheckedList() {
        return checkedList;
    }

    public ChooseBranchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TponListMsg.ListBean item) {
        // City, county and detail address are joined with no separator.
        helper.setText(R.id.tv_tpon_name,item.getTpon_name())
                .setText(R.id.tv_address_detail,item.getAddr_city_name() + item.getAddr_county_name() + item.getAddr_info());

       List<TponListMsg.ListBean.LinkManListBean> link_man_list = item.getLink_man_list();
        // With an empty contact list tv_username is cleared, so a recycled view never shows an
        // earlier name.
        if (link_man_list.size() > 0) {
            helper.setText(R.id.tv_username,link_man_list.get(0).getLink_man_name());
        } else {
            helper.setText(R.id.tv_username, "");
        }

        CheckBox cb = (CheckBox) helper.getView(R.id.cb_branch);
        if (checkedList.contains(item.getTpon_num())) {
            cb.setChecked(true);
        }else {
            cb.setChecked(false);
        }
    }

    /**
     * Toggles the selection: passing the selected value clears it, and any other value replaces
     * it. With "A" selected, addCheckedData("B") leaves ["B"], and a second addCheckedData("B")
     * leaves [].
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
