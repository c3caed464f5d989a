/*
 * Fills each menu row with its title, an optional tip and an icon loaded through Glide.
 */
package cn.alterel.driver.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.bean.MenuBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PersonalMenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {


    public PersonalMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MenuBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // setGone shows the view when the flag is true, so the tip is visible only when it is
        // non-empty; otherwise it is removed from layout.
        helper.setGone(R.id.tv_tip, !TextUtils.isEmpty(item.getTip()));
        helper.setText(R.id.tv_tip, item.getTip());
        // Glide is bound to mContext, the adapter's attached context.
        Glide.with(mContext).
                load(item.getIcon())
                .into((ImageView) helper.getView(R.id.iv_icon));
    }
}
