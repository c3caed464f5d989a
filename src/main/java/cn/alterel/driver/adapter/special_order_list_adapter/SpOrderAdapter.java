/*
 * Binds line-order rows for one list state chosen at construction. Each row shows route, freight
 * and cargo type with weight, and reveals the action panel that matches the state. All six action
 * buttons are registered for child clicks on every row, so the screen's listener tells them apart
 * by view id.
 */
package cn.alterel.driver.adapter.special_order_list_adapter;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.SpOrderListMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 专线订单待接单/已接单/重新指派适配器
 */
public class SpOrderAdapter extends BaseQuickAdapter<SpOrderListMsg.ListBean, BaseViewHolder> {

    //默认订单状态 0：初始化，1：待接单，2：已接单，3：重新指派
    public static final int WAIT_TAKE_ORDER = 0x01;
    public static final int ALREADY_TAKE_ORDER = 0x02;
    public static final int CONFIRM_TAKE_ORDER = 0x03;
    //设置的订单状态，默认为初始化0
    private int mState = 0;

    /**
     * state should be one of the three constants. The adapter keeps it for its whole life, so each
     * list state needs its own adapter.
     */
    public SpOrderAdapter(int layoutResId, int state) {
        super(layoutResId);
        this.mState = state;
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
                + " / " + "重量:" + bean.getCargo_weight() + "吨");
        // Each case only turns its own panel on. 0, or any other value, matches no case and leaves
        // the panels as the layout defines them.
        switch (mState) {
            case WAIT_TAKE_ORDER:
                helper.setGone(R.id.ll_wait_take, true);
                break;
            case ALREADY_TAKE_ORDER:
                helper.setGone(R.id.ll_already_take, true);
                break;
            case CONFIRM_TAKE_ORDER:
                helper.setGone(R.id.ll_reAppoint, true);
                break;
        }
        helper.addOnClickListener(R.id.tv_ensure_receive);//确认收货
        helper.addOnClickListener(R.id.tv_wait_contact_owner);//待联系货主
        helper.addOnClickListener(R.id.tv_refuse_order);//拒单
        helper.addOnClickListener(R.id.tv_already_contact_owner);//已联系货主
        helper.addOnClickListener(R.id.tv_appoint_driver);//分配司机
        helper.addOnClickListener(R.id.tv_reAppoint);//重新指派
    }
}
