/*
 * Shows date strings with one selected row, whose text view gets the selected state that a
 * state-list drawable or color can style.
 */
package cn.alterel.driver.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first date is selected before any call to setChecked.
     */
    private int checkedposition = 0;

    public DateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_date, item);
        TextView textView = helper.getView(R.id.tv_date);
        if (checkedposition == helper.getPosition()) {
            textView.setSelected(true);
        }else {
            textView.setSelected(false);
        }
    }


    /**
     * Full refresh clears the old selection; getCheckedposition reports the stored index.
     */
    public void setChecked(int position){
        this.checkedposition = position;
        notifyDataSetChanged();
    }

    public int getCheckedposition() {
        return checkedposition;
    }
}
