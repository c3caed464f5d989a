/*
 * Shows truck types as an image plus a name, always with the item_trucks_type layout, so callers
 * pass no layout id.
 */
package cn.alterel.driver.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.TrucksTypeMsg;
import cn.alterel.driver.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChooseTrucksTypeAdapter extends BaseQuickAdapter<TrucksTypeMsg.TruckTypeBean, BaseViewHolder> {

    public ChooseTrucksTypeAdapter() {
        super(R.layout.item_trucks_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TrucksTypeMsg.TruckTypeBean item) {
        // The image reference and the adapter's context go to ImageUtils, which fills the row's
        // image view.
        ImageUtils.load(item.getImg(), (ImageView) helper.getView(R.id.iv_trucks), mContext);
        helper.setText(R.id.tv_type, item.getName());
    }
}
