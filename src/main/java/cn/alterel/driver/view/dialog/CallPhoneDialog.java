/*
 * Popup that shows the shipper's phone number and the loading and unloading addresses for one
 * order. Tapping the number opens the dialer, and tapping an address opens a route to its
 * coordinates through AppUtil.showRoute. Addresses are only turned blue and enabled when their
 * latitude holds a real value.
 */
package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.OrderMsg;
import cn.alterel.driver.util.AppUtil;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 联系发货人
 */
public class CallPhoneDialog extends CenterPopupView {
    /**
     * Order row given to the constructor; every text and click handler reads its fields.
     */
    private OrderMsg.ListBean mInfo;
    private TextView tvTel;
    private TextView tvZhuang;
    private TextView tvXie;

    //联系方式 发货方装货地址 发货方卸货地址
    public CallPhoneDialog(@NonNull Context context, OrderMsg.ListBean info) {
        super(context);
        mInfo = info;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_call_phone;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps on the close icon, as judged by AntiShakeUtils.
                if (AntiShakeUtils.isInvalidClick(v))//判断是否多次点击
                    return;
                dismiss();
            }
        });
        tvZhuang = findViewById(R.id.tv_zhuang);
        tvXie = findViewById(R.id.tv_xie);
        tvTel = findViewById(R.id.tv_tel);
        tvTel.setText(mInfo.getShipper_tel());
        tvTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拨电话
                PhoneUtils.dial(mInfo.getShipper_tel());
            }
        });
        // An empty detailed address falls back to "city-county": city "A" with county "B" shows
        // "A-B".
        tvZhuang.setText(TextUtils.isEmpty(mInfo.getCase_info())?( mInfo.getCase_city_name()+"-"+ mInfo.getCase_county_name()):mInfo.getCase_info());
        tvXie.setText(TextUtils.isEmpty(mInfo.getAim_info())?(mInfo.getAim_city_name()+"-"+ mInfo.getAim_county_name()):mInfo.getAim_info());
        // A latitude of "" or "0" leaves the view's enabled state and color untouched. Otherwise
        // it is enabled and shown in blue as a tappable route link.
        if(!"".equals(mInfo.getCase_lat())&&!"0".equals(mInfo.getCase_lat())){
            tvZhuang.setEnabled(true);
            tvZhuang.setTextColor(getContext().getResources().getColor(R.color.blue));
        }
        if(!"".equals(mInfo.getAim_lat())&&!"0".equals(mInfo.getAim_lat())){
            tvXie.setEnabled(true);
            tvXie.setTextColor(getContext().getResources().getColor(R.color.blue));
        }
        // An Android view that is not enabled does not deliver clicks, so this route listener
        // fires only when the address was enabled above.
        tvZhuang.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               AppUtil.showRoute(getContext(), mInfo.getCase_info(), mInfo.getCase_lat(), mInfo.getCase_lng());
           }
       });
        tvXie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.showRoute(getContext(), mInfo.getAim_info(), mInfo.getAim_lat(), mInfo.getAim_lng());
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // With no max width set in popupInfo, the popup is capped at 90% of the window: a 1080 px
        // wide window gives 972.
        return popupInfo.maxWidth == 0 ? (int)(XPopupUtils.getWindowWidth(getContext()) * 0.9f)
                : popupInfo.maxWidth;
    }
}
