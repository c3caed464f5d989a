/*
 * Fills each payee row with an avatar, a name and a phone number, and routes taps on the remove
 * button to the adapter's child-click listener.
 */
package cn.alterel.driver.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.PayeeInfoMsg;
import cn.alterel.driver.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyPayeeAdapter extends BaseQuickAdapter<PayeeInfoMsg.ListBean, BaseViewHolder> {

    public MyPayeeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PayeeInfoMsg.ListBean item) {
        //头像
        ImageUtils.load(item.getHeadimg(),(ImageView) helper.getView(R.id.iv_receiver_img), mContext);
        // Name and phone go into views whose ids begin with iv_, even though they are set as text.
        helper.setText(R.id.iv_receiver_name, item.getName());
        helper.setText(R.id.iv_receiver_tel, item.getTel());
        helper.addOnClickListener(R.id.tv_remove_btn);
    }
}
