/*
 * Shows a list of image sources, one per row, by loading each string with Glide into the row's
 * image view.
 */
package cn.alterel.driver.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AgreementRuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AgreementRuleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // asBitmap makes Glide decode a single still bitmap, so an animated source shows one
        // frame.
        Glide.with(mContext).asBitmap().load(item).into((ImageView) helper.getView(R.id.iv_agree_rule));
    }
}
