/*
 * Binds a driver's order rows: the route, freight and cargo tips, a received-freight line, and
 * three action buttons. Each button's label, visibility and enabled state come from the order's
 * string status codes. The status blocks run in sequence, and a later matching block overrides
 * what an earlier one set. Taps on the call icon and the three buttons go to the adapter's
 * child-click listener.
 */
package cn.alterel.driver.adapter;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.OrderMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DriverOrderListAdapter extends BaseQuickAdapter<OrderMsg.ListBean, BaseViewHolder> {

    public DriverOrderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderMsg.ListBean item) {


        // Registering these ids routes taps on them to the host's child-click listener; btn1 only
        // ever gets its label changed below, never its visibility.
        helper.addOnClickListener(R.id.iv_call);
        helper.addOnClickListener(R.id.btn1);
        helper.addOnClickListener(R.id.btn2);
        helper.addOnClickListener(R.id.btn3);


        //出发地
        helper.setText(R.id.tv_place_of_departure, item.getCase_city_name());

        helper.setText(R.id.tv_place_of_departure_range, item.getCase_county_name());

        //到达地
        helper.setText(R.id.tv_arrival_place, item.getAim_city_name());

        helper.setText(R.id.tv_arrival_place_range, item.getAim_county_name());

        //信息tip
        helper.setText(R.id.tv_tip1, "运费：" + item.getFreight() + "元");

        helper.setText(R.id.tv_tip2, "货物类型：" + item.getCargo_type() + " / 重量:" + item.getCargo_weight() + "吨");

        //运费 原，实
        String original = "¥" + item.getFreight();
        String actual;

        //小于等于货款 实收真实运费 大于货款 实收货款
        if (Double.valueOf(item.getFreight()) <= Double.valueOf(item.getHas_payed_money())) {
            actual = "运费:&nbsp;<font color='#FFA347'>¥" + item.getFreight() + "(已收到)</font>";
        } else {
            actual = "运费:&nbsp;<font color='#FFA347'>¥" + item.getHas_payed_money() + "(已收到)</font>";
        }

        // The received line is visible only when has_carrier is "2", the same case that reveals
        // the original-price row below.
        helper.setGone(R.id.tv_actual_freight, "2".equals(item.getHas_carrier()));

        // fromHtml turns &nbsp; and the font color tag into styled text.
        helper.setText(R.id.tv_original_freight, Html.fromHtml(original));
        helper.setText(R.id.tv_actual_freight,  Html.fromHtml(actual));



        //待处理接单
        if ("2".equals(item.getState()) && "2".equals(item.getIs_driver_confirm())) {
            helper.setText(R.id.btn1, "确认接单");
            helper.setText(R.id.btn2, "拒绝接单");
            helper.setGone(R.id.btn2, true);
            helper.setEnabled(R.id.btn2, true);
            helper.setGone(R.id.btn3, false);
        }

        //待处理 - 已接单
        if ("2".equals(item.getState()) && "1".equals(item.getIs_driver_confirm())) {
            helper.setText(R.id.btn1, "上传凭证");
            helper.setText(R.id.btn2, "确认发车");
            helper.setText(R.id.btn3, "确认到货");

            // start_state "1" shows and enables btn2 and hides btn3. start_state "3" hides btn2
            // and shows btn3 only once arrived_state is "1".
            if ("1".equals(item.getStart_state())) {
                helper.setGone(R.id.btn2, true);
                helper.setEnabled(R.id.btn2, true);
                helper.setGone(R.id.btn3, false);
            }

            //待到货
            if ("3".equals(item.getStart_state())) {

                helper.setGone(R.id.btn2, false);
                //待确认到货
                if ("1".equals(item.getArrived_state())) {
                    helper.setGone(R.id.btn3, true);
                    helper.setEnabled(R.id.btn3, true);
                }
            }

        }

        //待评价
        if ("3".equals(item.getArrived_state())) {
            helper.setGone(R.id.btn3, false);
            helper.setText(R.id.btn1, "上传凭证");
            if ("2".equals(item.getIs_payed_freight())) {
                helper.setGone(R.id.btn2, false);
            }
            if ("1".equals(item.getIs_payed_freight())) {
                if ("1".equals(item.getIs_driver_eva())) {
                    helper.setGone(R.id.btn2, true);
                    helper.setText(R.id.btn2, "已评价");
                    helper.setEnabled(R.id.btn2, false);
                } else {
                    helper.setGone(R.id.btn2, true);
                    helper.setText(R.id.btn2, "评价");
                    helper.setEnabled(R.id.btn2, true);
                }
            }
        }

        //撤销申请
        if ("4".equals(item.getState())) {
            helper.setText(R.id.btn1, "上传凭证");
            helper.setText(R.id.btn2, "撤销申请");
            helper.setText(R.id.btn3, "同意申请");
            if ("1".equals(item.getIs_shipper_stop_deal())) {
                helper.setGone(R.id.btn3, true);
                helper.setGone(R.id.btn2, false);
            }
            if ("1".equals(item.getIs_driver_stop_deal())) {
                helper.setGone(R.id.btn3, false);
                helper.setGone(R.id.btn2, true);
            }

        }


        //是否有原价和标签
        if ("2".equals(item.getHas_carrier())) {
            helper.getView(R.id.ll_original_freight).setVisibility(View.VISIBLE);
            helper.setGone(R.id.tv_tag_special, false);

        } else {
            helper.getView(R.id.ll_original_freight).setVisibility(View.INVISIBLE);
            helper.setGone(R.id.tv_tag_special, true);
        }
    }
}
