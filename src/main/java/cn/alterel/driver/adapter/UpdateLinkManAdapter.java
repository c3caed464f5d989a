package cn.alterel.driver.adapter;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.TponListMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Binds contact rows; the delete button's click is routed through the adapter's child-click
 * listener so the host decides what removal means.
 */
public class UpdateLinkManAdapter extends BaseQuickAdapter<TponListMsg.ListBean.LinkManListBean, BaseViewHolder> {

    public UpdateLinkManAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TponListMsg.ListBean.LinkManListBean bean) {
        helper.setText(R.id.tv_contact_people_name, bean.getLink_man_name());
        helper.setText(R.id.tv_contact_people_tel, bean.getLink_man_tel());
        helper.setText(R.id.tv_gone_tpon_num, bean.getId());
        // Only the first row loses its delete button; other rows have it restored, since
        // recycled views would otherwise keep whatever visibility they last had.
        if (helper.getLayoutPosition() == 0) {
            //0移除删除按钮
            helper.setGone(R.id.tv_delete_link_man, false);
        } else {
            helper.setGone(R.id.tv_delete_link_man, true);
        }
        helper.addOnClickListener(R.id.tv_delete_link_man);
    }
}
