/*
 * Binds rows of invited people, showing each one's head image, name, membership level and invite
 * time.
 */
package cn.alterel.driver.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.InvitationPersonMsg;
import cn.alterel.driver.util.ImageUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InvitePeopleAdapter extends BaseQuickAdapter<InvitationPersonMsg.ListBean, BaseViewHolder> {

    public InvitePeopleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InvitationPersonMsg.ListBean item) {
        ImageUtils.load(item.getHeadimg(), (ImageView) helper.getView(R.id.item_invite_headimg), mContext);
        helper.setText(R.id.item_invite_name, item.getName());
        // An empty member name means no membership was bought, so the level shows "未购买会员".
        if (TextUtils.isEmpty(item.getMember_name())){
            helper.setText(R.id.item_invite_lv, "未购买会员");
        }else{
            helper.setText(R.id.item_invite_lv, item.getMember_name());
        }
        // The time field holds seconds and is multiplied by 1000 into milliseconds; for example,
        // "60" becomes 60000 ms before it is formatted as yyyy-MM-dd HH:mm.
        helper.setText(R.id.item_invite_time, TimeUtils.millis2String(Long.valueOf(item.getTime()) * 1000, "yyyy-MM-dd HH:mm"));
    }
}
