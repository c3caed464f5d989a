/*
 * Shows company images, loading each reference through ImageUtils and forwarding image taps to the
 * child-click listener so the host can act on the tapped picture.
 */
package cn.alterel.driver.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CompanyCardImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CompanyCardImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

        ImageUtils.load(item,(ImageView) helper.getView(R.id.iv_company_image),mContext);

        helper.addOnClickListener(R.id.iv_company_image);
    }
}
