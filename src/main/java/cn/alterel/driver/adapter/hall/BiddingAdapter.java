/*
 * Binds the driver's bidding list rows and runs a countdown on each row until its tender ends.
 * Each bind first resets view visibilities and cancels any timer left on the recycled
 * CountDownHolder. It then either starts a one-second CountDownTimer or shows the ended text.
 * Running timers are also stored in countDownMap, keyed by the tv_time view's hash code, so
 * cancelAllTimers can stop all of them at once. When a timer finishes, it posts an event that
 * carries the row position.
 */
package cn.alterel.driver.adapter.hall;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.BiddingMsg;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.ImageUtils;

import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的竞拍适配器
 */
public class BiddingAdapter extends BaseQuickAdapter<BiddingMsg.ListBean, BiddingAdapter.CountDownHolder> {

    //用于存储每条数据的定时器
    private SparseArray<CountDownTimer> countDownMap;

    public BiddingAdapter(int layoutResId) {
        super(layoutResId);
        countDownMap = new SparseArray<CountDownTimer>();
    }

    /**
     * 取消定时器
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // Cancels every stored timer but leaves the entries in the map, so a second call simply
        // cancels them again.
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer counTime = countDownMap.get(countDownMap.keyAt(i));
            if (counTime != null) {
                counTime.cancel();
            }
        }
    }

    /**
     * Holder that keeps the timer of the item it last showed, so the next bind of this recycled
     * view can cancel it before starting another.
     */
    public class CountDownHolder extends BaseViewHolder {

        private CountDownTimer countDownTimer;

        public CountDownHolder(View view) {
            super(view);
        }
    }


    @Override
    protected void convert(@NonNull CountDownHolder helper, BiddingMsg.ListBean bean) {
        //当前时间
        long nowTime = System.currentTimeMillis() / 1000;
        //订单刷新时间
        long refreshTime = Long.parseLong(bean.getRenew_time());

        // Every bind starts from this visibility baseline, so values left by a recycled row don't
        // leak into this one.
        helper.setGone(R.id.iv_expired, false);
        helper.setGone(R.id.tv_price_money, true);
        helper.setGone(R.id.tv_text2, true);
        helper.setGone(R.id.view2, true);
        helper.setGone(R.id.tv_bidding_auction, true);
        helper.setGone(R.id.iv_auction, true);
        helper.setGone(R.id.tv_time, true);
        helper.setGone(R.id.tv_text1, true);

        // Without this cancel, a recycled holder would keep an old timer writing the previous
        // item's countdown into tv_time alongside the new one.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }

        //结束时间
        Long endTime = Long.valueOf(bean.getTender_end_time()) * 1000;
        //倒计时时间
        final Long millisInFuture = endTime - System.currentTimeMillis();

        // An already-passed end time starts no timer; tv_time is set to the ended text instead.
        if (millisInFuture > 0) {
            // tender_end_time is in seconds and is scaled to milliseconds. For example, an end
            // time of 5,000 s checked at 4,940,000 ms leaves 60,000 ms, so onTick runs about once
            // a second for 60 seconds. A non-numeric end time makes Long.valueOf throw.
            helper.countDownTimer = new CountDownTimer(millisInFuture, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    //显示倒计时
                    helper.setText(R.id.tv_time, AppUtil.getCountTimeByLong(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    //订单过期
                    EventBusUtils.post(new EventMessage<Integer>(80, helper.getLayoutPosition()));
                    helper.setText(R.id.tv_time, "招标已结束");
                }
            }.start();

            // Keyed by the tv_time view's hash code, so a rebind of the same holder replaces its
            // entry, whose timer was already cancelled above.
            countDownMap.put(helper.getView(R.id.tv_time).hashCode(), helper.countDownTimer);
        } else {
            helper.setText(R.id.tv_time, "招标已结束");
        }

        ImageView iv_head_img = helper.getView(R.id.iv_head_img);
        ImageUtils.loadWithDefault(bean.getShipper_headimg(), iv_head_img, mContext);
        helper.setText(R.id.tv_place_of_departure, bean.getCase_city_name());
        helper.setText(R.id.tv_place_of_departure_range, bean.getCase_county_name());
        helper.setText(R.id.tv_arrival_place, bean.getAim_city_name());
        helper.setText(R.id.tv_arrival_place_range, bean.getAim_county_name());
        helper.setText(R.id.tv_cargo_type, bean.getCargo_type());
        // Weight is hidden when empty, but its text is set either way; volume is always shown.
        boolean isShowWeight = !AppUtil.isEmpty(bean.getCargo_weight());
        helper.setGone(R.id.tv_cargo_weight, isShowWeight);
        helper.setText(R.id.tv_cargo_weight, bean.getCargo_weight() + "吨 ");
        helper.setText(R.id.tv_cargo_volume, bean.getCargo_volume() + "方 ");

        // Concatenating with "" turns a null offer into the text "null", so a null offer is
        // checked first.
        boolean isEmpty = bean.getOffer() == null || AppUtil.isEmpty("" + bean.getOffer());
        if (isEmpty) {
            helper.setTextColor(R.id.tv_freight_money, ColorUtils.getColor(R.color.normal_text));
            helper.setText(R.id.tv_freight_money, "暂无报价");
        } else {
            helper.setTextColor(R.id.tv_freight_money, ColorUtils.getColor(R.color.orange));
            helper.setText(R.id.tv_freight_money, "已报价：￥ " + bean.getOffer());
        }

        // An empty freight hides both the price and its label; the price text is still written
        // below.
        boolean isEmpty1 = AppUtil.isEmpty(bean.getFreight());
        if (isEmpty1) {
            helper.setGone(R.id.tv_price_money, false);
            helper.setGone(R.id.tv_text2, false);
        } else {
            helper.setGone(R.id.tv_price_money, true);
            helper.setGone(R.id.tv_text2, true);
        }
        helper.setText(R.id.tv_price_money, "¥ " + bean.getFreight());
    }
}
