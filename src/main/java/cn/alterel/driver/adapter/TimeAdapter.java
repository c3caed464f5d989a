/*
 * Single-choice list of time strings in which the chosen row has its TextView set to selected. The
 * choice starts at position 0, so the first row is selected until setChecked is called.
 */
package cn.alterel.driver.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

//选择时间
public class TimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int checkedposition = 0;

    public TimeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_time, item);
        TextView tvTime = helper.getView(R.id.tv_time);
        // Selection is reapplied on every bind, so a recycled view never keeps the selected state
        // of another row.
        if (checkedposition == helper.getPosition()) {
            tvTime.setSelected(true);
        } else {
            tvTime.setSelected(false);
        }
    }


    public void setChecked(int position) {
        checkedposition = position;
        // A full redraw is needed to clear the selection on the row that was chosen before.
        notifyDataSetChanged();
    }


    public int getCheckedposition() {
        return checkedposition;
    }
}
