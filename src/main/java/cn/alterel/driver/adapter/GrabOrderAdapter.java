/*
 * Binds order rows that drivers can grab: the route, rental mode, cargo, freight, contact count,
 * shipper, refresh age, and distance from the stored AMap location to the pickup point. It also
 * plays an entry animation driven by mDatasize. The host sets that count with setDataSize. While
 * it is positive, every row attach animates positions 0 to mDatasize-1. When any of those
 * animations ends it resets the count to zero, so later scrolling does not replay it.
 */
package cn.alterel.driver.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.json.OrderMsg;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.ImageUtils;

import com.amap.api.location.AMapLocation;
import com.basic.lattercore.app.Suns;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GrabOrderAdapter extends BaseQuickAdapter<OrderMsg.ListBean, BaseViewHolder> {

    /**
     * Number of leading rows still to animate; zero means no animation is pending.
     */
    private int mDatasize;

    public GrabOrderAdapter(int layoutResId) {
        super(layoutResId);
        mDatasize = 0;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final OrderMsg.ListBean liveData) {
        ImageUtils.loadWithDefault(liveData.getShipper_headimg(), (ImageView) helper.getView(R.id.iv_avatar), mContext);
        helper.setText(R.id.tv_address, liveData.getCase_city_name() + " " + liveData.getCase_county_name() + " → " + liveData.getAim_city_name() + " " + liveData.getAim_county_name());
        helper.setText(R.id.tv_mode, liveData.getRental_mode());
        helper.setText(R.id.tv_cargo_type, liveData.getCargo_type());
        // The weight is parsed as a double and fixed to two decimals, so "3" shows as "3.00吨".
        helper.setText(R.id.tv_cargo_weight, String.format("%.2f", Double.valueOf(liveData.getCargo_weight())) + "吨");
        helper.setText(R.id.tv_money, "¥" + liveData.getFreight() + "元");
        helper.setText(R.id.tv_link_num, liveData.getTeled_num() + "人已联系");
        helper.setText(R.id.tv_company_personal_name, liveData.getShipper_company_name());
        // An empty company name hides its label; a null name falls into the visible branch.
        if ("".equals(liveData.getShipper_company_name())) {
            helper.setGone(R.id.tv_company_personal_name, false);
        } else {
            helper.setGone(R.id.tv_company_personal_name, true);
        }

        // When the renew time is null, the time label is left as it was.
        if (liveData.getRenew_time() != null) {
            helper.setText(R.id.tv_time, AppUtil.getTimeSpanByNow2(liveData.getRenew_time()));
        }
        helper.setText(R.id.tv_certification,"企业认证");
        // The device location is read from the shared Suns configuration under the
        // SunsType.AMapLocation key and can be absent.
        AMapLocation location = (AMapLocation) Suns.getConfigurations().get(SunsType.AMapLocation.name());
        // Distance is shown only when a location exists and the order's latitude is non-empty and
        // not "0".
        if (location != null && !TextUtils.isEmpty(liveData.getCase_lat()) && !"0".equals(liveData.getCase_lat())) {
            helper.setGone(R.id.tv_distance, true);
            double distance = AppUtil.getDistance(location.getLongitude(), location.getLatitude(),
                    Double.valueOf(liveData.getCase_lng()), Double.valueOf(liveData.getCase_lat()));
            // The distance is treated as metres. Above 1000 it shows in km with no decimals, so
            // 2600 becomes "3km"; at or below 1000 it shows in metres, so 850 becomes "850m".
            if (distance > 1000) {
                helper.setText(R.id.tv_distance, "距发货地：" + String.format("%.0f", (distance / 1000)) + "km");
            } else {
                helper.setText(R.id.tv_distance, "距发货地：" + String.format("%.0f", distance) + "m");
            }

        } else {
            helper.setGone(R.id.tv_distance, false);
        }
        helper.setText(R.id.tv_company_personal_name,liveData.getShipper_company_name());
        helper.addOnClickListener(R.id.iv_call);
    }
    public void setDataSize(int datasize){
        mDatasize = datasize;
    }
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Animates only while a count is pending, that is, until the first animation set ends and
        // clears mDatasize.
        if (mDatasize>0){
            startanim(mDatasize);
        }
    }
    /**
     * For each of the first num positions that has a bound container view, the row scales from
     * half to full size, swings its rotation 0→15→−15→0 degrees and fades in. All four run
     * together over 800 ms. Positions with no bound view are skipped.
     */
    public void startanim(int num ){
        for (int i = 0; i < num ; i++) {
            final View view = getViewByPosition(i,R.id.ll_item_container);
            if (view != null){
                ObjectAnimator animationa = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f);//属性动画
                ObjectAnimator animation1a = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f);//属性动画
                ObjectAnimator animation7a = ObjectAnimator.ofFloat(view, "rotation", 0.0f,15.0f,-15.0f, 0.0f);
                ObjectAnimator animation4a = ObjectAnimator.ofFloat(view,"alpha",0.0f,1.0f).setDuration(800);

                AnimatorSet animSetXY = new AnimatorSet();
                animSetXY.playTogether(animationa, animation1a, animation7a,animation4a);
                animSetXY.setDuration(800);
                animSetXY.start();
                animSetXY.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Clearing the count here stops onViewAttachedToWindow from starting the
                        // animation again.
                        mDatasize = 0;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        }

    }
}
