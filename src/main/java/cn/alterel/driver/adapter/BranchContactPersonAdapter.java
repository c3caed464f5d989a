/*
 * Lists departure branches, each row showing the branch name and address plus a nested list of
 * contacts. Tapping a contact opens a call dialog, while taps on the location control go to the
 * outer adapter's child-click listener. slNum is only stored and returned here; convert never
 * reads it.
 */
package cn.alterel.driver.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.R;
import cn.alterel.driver.json.LineDetailMsg;
import cn.alterel.driver.view.dialog.RingUpDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;

public class BranchContactPersonAdapter extends BaseQuickAdapter<LineDetailMsg.StartTponsBean, BaseViewHolder> {

    private String slNum = "";

    public String getSlNum() {
        return slNum;
    }

    public void setSlNum(String slNum) {
        this.slNum = slNum;
    }

    public BranchContactPersonAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LineDetailMsg.StartTponsBean item) {

        helper
                .setText(R.id.tv_branch_place_of_departure,item.getTpon_name())
                .setText(R.id.tv_branch_departure_detail_place,item.getAddr_info());

        // A fresh layout manager and inner adapter are built on every bind, so a recycled row
        // never keeps contacts from an earlier item.
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_branch_contact_name_tel);
        // Disabling vertical scrolling makes the nested list show all its contacts and leaves
        // scrolling to the outer list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);

        SlDetailLinkerAdapter slDetailLinkerAdapter = new SlDetailLinkerAdapter(R.layout.item_sl_detail_link);
        slDetailLinkerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String url = "http://ad.example/ad_of_sl";
                // The cast to LinkManBean matches the link_man list that setNewData hands to this
                // inner adapter below.
                LineDetailMsg.StartTponsBean.LinkManBean bean = (LineDetailMsg.StartTponsBean.LinkManBean) slDetailLinkerAdapter.getItem(position);
                // The dialog receives the tapped contact's phone number and the fixed URL string
                // above.
                new XPopup.Builder(mContext)
                        .asCustom(new RingUpDialog(mContext,bean.getLink_man_tel(),url))
                        .show();
            }
        });
        // Binding first attaches the inner adapter to this row's RecyclerView, so the data set
        // next appears in that row.
        slDetailLinkerAdapter.bindToRecyclerView(recyclerView);
        slDetailLinkerAdapter.setNewData(item.getLink_man());

        helper.addOnClickListener(R.id.tv_check_location);
    }
}
