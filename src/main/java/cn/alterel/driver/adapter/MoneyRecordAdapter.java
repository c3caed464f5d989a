/*
 * Binds fund-record rows: the balance after the change, the action type, the time, and the amount
 * signed and coloured by its direction.
 */
package cn.alterel.driver.adapter;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.RecordMsg;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MoneyRecordAdapter extends BaseQuickAdapter<RecordMsg.ListBean, BaseViewHolder> {
    public MoneyRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RecordMsg.ListBean item) {
        // Balance type "1" shows the balance; any other type shows the payee balance.
        helper.setText(R.id.tv_balance, "余额：" + ("1".equals(item.getBalance_type()) ? item.getBalance() : item.getPayee_balance()));
        helper.setText(R.id.tv_pay_type, item.getAct_type());
        // The time is in seconds, so it is scaled to milliseconds and formatted with the TimeUtils
        // default pattern.
        helper.setText(R.id.tv_pay_time, TimeUtils.millis2String(Long.parseLong(item.getTime()) * 1000));
        String fundFlow = "";
        // An aos of "1" is incoming, shown orange with "+"; "2" is outgoing, shown in the normal
        // colour with "-"; any other value gets no sign and no colour change.
        if ("1".equals(item.getAos())) {
            helper.setTextColor(R.id.tv_much_of_fund, mContext.getResources().getColor(R.color.orange));
            fundFlow = "+";
        }
        if ("2".equals(item.getAos())) {
            helper.setTextColor(R.id.tv_much_of_fund, mContext.getResources().getColor(R.color.normal_text));
            fundFlow = "-";
        }
        helper.setText(R.id.tv_much_of_fund, fundFlow + item.getMuch());
    }
}
