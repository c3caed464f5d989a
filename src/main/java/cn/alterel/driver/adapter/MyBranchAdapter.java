/*
 * Binds branch company rows with the name, a joined address and a nested, non-scrolling contact
 * list built from ItemContactPeopleAdapter. The edit and delete buttons are child clicks for the
 * host.
 */
package cn.alterel.driver.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.R;
import cn.alterel.driver.json.TponListMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyBranchAdapter extends BaseQuickAdapter<TponListMsg.ListBean, BaseViewHolder> {

    /**
     * Holds only the nested adapter of the most recently bound row, because convert replaces it on
     * every bind.
     */
    private ItemContactPeopleAdapter itemContactPeopleAdapter;

    public MyBranchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TponListMsg.ListBean item) {
        helper.setText(R.id.tv_branch_company_name, item.getTpon_name());
        // The parts are joined with no separator, so city "X", county "Y" and info "Z" show as
        // "XYZ".
        helper.setText(R.id.tv_branch_company_address, item.getAddr_city_name() + item.getAddr_county_name() + item.getAddr_info());

        //联系人列表
        RecyclerView rvContactPeople = helper.getView(R.id.rv_branch_contact_people_list);
        // Returning false from canScrollVertically stops the nested list from scrolling on its own
        // and leaves scrolling to the outer list.
        rvContactPeople.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new nested adapter is created and bound on every convert, so a recycled row always
        // shows this item's contacts.
        itemContactPeopleAdapter = new ItemContactPeopleAdapter(R.layout.item_contact_people);
        itemContactPeopleAdapter.bindToRecyclerView(rvContactPeople);
        itemContactPeopleAdapter.setNewData(item.getLink_man_list());

        // Edit and delete clicks go to the host's child-click listener, which receives the row
        // position.
        helper.addOnClickListener(R.id.tv_edit_branch_information);
        helper.addOnClickListener(R.id.tv_delete_branch);
    }
}
