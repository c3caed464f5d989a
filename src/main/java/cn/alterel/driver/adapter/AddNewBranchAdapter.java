/*
 * Binds rows of contact name and phone pairs, where each row is a map whose key fills the name and
 * whose value fills the phone. The delete control is hidden on the first row only.
 */
package cn.alterel.driver.adapter;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Map;

public class AddNewBranchAdapter extends BaseQuickAdapter<Map<String,String>, BaseViewHolder> {

    public AddNewBranchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Map<String, String> item) {
        // Every entry writes to the same two text views, so a map with several entries shows
        // whichever entry the iteration reaches last.
        for (Map.Entry<String, String> entry : item.entrySet()) {
            helper
                    .setText(R.id.tv_contact_people_name,entry.getKey())
                    .setText(R.id.tv_contact_people_tel,entry.getValue());
        }

        // setGone(id, false) makes the view GONE, so row 0 offers no delete control while every
        // later row shows one.
        if (helper.getLayoutPosition() == 0){
            helper.setGone(R.id.tv_delete_link_man,false);
        } else {
            helper.setGone(R.id.tv_delete_link_man,true);
        }

        helper.addOnClickListener(R.id.tv_delete_link_man);
    }
}
