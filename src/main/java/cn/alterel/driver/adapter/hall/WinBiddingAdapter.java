/*
 * Binds won-bid rows from the same list item type as the bidding list, but without any countdown.
 * The time, its label and the offer are hidden, and the winning price from final_freight is shown
 * under the label 中标价.
 */
package cn.alterel.driver.adapter.hall;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.BiddingMsg;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WinBiddingAdapter extends BaseQuickAdapter<BiddingMsg.ListBean, BaseViewHolder> {

    public WinBiddingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BiddingMsg.ListBean bean) {

        // This baseline is reset on every bind because recycled rows may carry visibility from a
        // previous item. tv_price_money is switched on here so the check below can turn it off.
        helper.setGone(R.id.iv_expired, false);
        helper.setGone(R.id.tv_price_money, true);
        helper.setGone(R.id.tv_text2, true);
        helper.setGone(R.id.view2, true);
        helper.setGone(R.id.tv_bidding_auction, true);
        helper.setGone(R.id.iv_auction, true);
        helper.setGone(R.id.tv_time, false);
        helper.setGone(R.id.tv_text1, false);
        helper.setGone(R.id.tv_freight_money, false);

        ImageView iv_head_img = helper.getView(R.id.iv_head_img);
        ImageUtils.loadWithDefault(bean.getShipper_headimg(), iv_head_img, mContext);
        helper.setText(R.id.tv_place_of_departure, bean.getCase_city_name());
        helper.setText(R.id.tv_place_of_departure_range, bean.getCase_county_name());
        helper.setText(R.id.tv_arrival_place, bean.getAim_city_name());
        helper.setText(R.id.tv_arrival_place_range, bean.getAim_county_name());
        helper.setText(R.id.tv_cargo_type, bean.getCargo_type());

        // Weight and volume are each hidden on their own when empty; their texts are set either
        // way.
        boolean isShowWeight = !AppUtil.isEmpty(bean.getCargo_weight());
        helper.setGone(R.id.tv_cargo_weight, isShowWeight);
        helper.setText(R.id.tv_cargo_weight, bean.getCargo_weight() + "吨 ");

        boolean isShowVolume = !AppUtil.isEmpty(bean.getCargo_volume());
        helper.setGone(R.id.tv_cargo_volume, isShowVolume);
        helper.setText(R.id.tv_cargo_volume, bean.getCargo_volume() + "方 ");
        helper.setText(R.id.tv_text2, "中标价");

        // Visibility follows final_freight, the same field the text uses, so an empty
        // final_freight hides the price. Nothing turns tv_price_money back on here,
        // which line 191 already does each bind.
        if (TextUtils.isEmpty(bean.getFinal_freight())) {
            helper.setGone(R.id.tv_price_money, false);
        }
        // When final_freight is null the text becomes ¥null, but TextUtils.isEmpty treats null as
        // empty, so the view is already gone.
        helper.setText(R.id.tv_price_money, "¥" + bean.getFinal_freight());
    }
}
