/*
 * Shows each transit city name and reports taps on its cancel icon to the adapter's child-click
 * listener.
 */
package cn.alterel.driver.adapter;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TransitCityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TransitCityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_city, item);
        helper.addOnClickListener(R.id.iv_cancle);
    }
}
