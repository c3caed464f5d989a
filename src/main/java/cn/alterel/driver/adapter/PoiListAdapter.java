/*
 * Lists map POI search results and highlights the row whose title equals the selected name.
 * Callers choose a row with changeCheckedPositon, which stores the name and redraws every row so
 * that the highlight moves.
 */
package cn.alterel.driver.adapter;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PoiListAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    /**
     * Matching is by title, so every row with that title is highlighted. With the empty initial
     * value, only a row with an empty title would match.
     */
    private String checkedName = "";

    public PoiListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_poi_address_name, item.getTitle());
        helper.setText(R.id.tv_address_poi_detail_info, item.getSnippet());

        // Both branches set the background and the text color, so a recycled view keeps no
        // highlight from an earlier item.
        if (item.getTitle().equals(checkedName)) {
            helper.setBackgroundRes(R.id.textView21, R.drawable.btn_shape);

            helper.setTextColor(R.id.tv_poi_address_name, ColorUtils.getColor(R.color.red));
        } else {
            helper.setBackgroundRes(R.id.textView21, R.drawable.selector_poi_item_ischoose);

            helper.setTextColor(R.id.tv_poi_address_name, ColorUtils.getColor(R.color.black));
        }

    }

    public void changeCheckedPositon(String name) {
        checkedName = name;
        // A full redraw is needed because the row that was highlighted before is not tracked.
        notifyDataSetChanged();
    }
}
