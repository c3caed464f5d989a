/*
 * Shows each map input-tip suggestion as its name above its district, reusing the same view ids
 * that PoiListAdapter fills.
 */
package cn.alterel.driver.adapter;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchPlaceListAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {

    public SearchPlaceListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Tip item) {
        helper.setText(R.id.tv_poi_address_name, item.getName());
        helper.setText(R.id.tv_address_poi_detail_info, item.getDistrict());
    }
}
