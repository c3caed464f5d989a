/*
 * Binds completed line-order rows: route, freight and a cargo summary. It also adds a line showing
 * the received freight, capped at the order's freight, in orange through an HTML font tag. Taps on
 * tv_pay_freight go to the adapter's child-click listener.
 */
package cn.alterel.driver.adapter.special_order_list_adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.SpOrderListMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 专线订单已完成适配器
 */
public class SpHasDoneAdapter extends BaseQuickAdapter<SpOrderListMsg.ListBean, BaseViewHolder> {

    public SpHasDoneAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SpOrderListMsg.ListBean bean) {
        helper.setText(R.id.tv_start_city, bean.getCase_city_name());
        helper.setText(R.id.tv_start_county, bean.getCase_county_name());
        helper.setText(R.id.tv_arrived_city, bean.getAim_city_name());
        helper.setText(R.id.tv_arrival_county, bean.getAim_county_name());
        helper.setText(R.id.tv_freight, "¥" + bean.getFreight());
        helper.setText(R.id.tv_good_type, "运费：" + bean.getFreight() + "元");
        helper.setText(R.id.tv_truck_type, "货物类型：" + bean.getCargo_type()
                + " / " + "重量:" + bean.getCargo_weight() + "吨"
                + " / " + "体积:" + bean.getCargo_volume() + "方");

        String hasReceiptFreight = bean.getHas_payed_money();
        String residueServicePrice = bean.getService_charge();
        // Defaulting an empty paid amount to "0" keeps Double.valueOf below from throwing. Freight
        // gets no default and must parse as a number.
        if (TextUtils.isEmpty(hasReceiptFreight)) {
            hasReceiptFreight = "0";
        }
        if (TextUtils.isEmpty(residueServicePrice)) {

        }
        //已收运费与运费取较小者显示
        boolean isDE = Double.valueOf(hasReceiptFreight) < Double.valueOf(bean.getFreight());
        // For paid "300" and freight "500", isDE is true and the text shows ¥300.0, because a
        // Double prints with a decimal.
        String confirmFreight = "运费" + "<font color='#FFA347'>" + "¥" + (isDE ? Double.valueOf(hasReceiptFreight) : Double.valueOf(bean.getFreight())) + "(已收到)" + "</font>";

        helper.setText(R.id.tv_receipt_freight, Html.fromHtml(confirmFreight));
        helper.addOnClickListener(R.id.tv_pay_freight);
    }
}
