/*
 * Binds one contact row with a fixed "联系人" label, the contact's name and phone; MyBranchAdapter
 * builds one per branch row for its nested contact list.
 */
package cn.alterel.driver.adapter;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.TponListMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ItemContactPeopleAdapter extends BaseQuickAdapter<TponListMsg.ListBean.LinkManListBean, BaseViewHolder> {

    public ItemContactPeopleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TponListMsg.ListBean.LinkManListBean item) {
        helper.setText(R.id.tv_contact_item_contact, "联系人");
        helper.setText(R.id.tv_outside_item_contact_people_name, item.getLink_man_name());
        helper.setText(R.id.tv_outside_item_contact_people_tel, item.getLink_man_tel());
    }
}
