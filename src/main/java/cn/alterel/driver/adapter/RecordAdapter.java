/*
 * Shows each order-record entry as a formatted time followed by its explanation text.
 */
package cn.alterel.driver.adapter;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.OrderRecordMsg;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecordAdapter extends BaseQuickAdapter<OrderRecordMsg.ListBean, BaseViewHolder> {

    public RecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderRecordMsg.ListBean item) {
        // The time is a numeric string of seconds, converted to milliseconds by multiplying by
        // 1000 (60 becomes 60000). It is formatted in the default time zone, and Long.valueOf
        // throws on text that is not numeric.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(Long.valueOf(item.getTime()) * 1000, "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_content, item.getAct_explain());
    }
}
