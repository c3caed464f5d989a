/*
 * Renders bank cards with the bank name, the last four card digits and a per-card background
 * color. A radio button marks at most one row as chosen, through a stored layout position that
 * changeChecked replaces.
 */
package cn.alterel.driver.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.BankMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BankAdapter extends BaseQuickAdapter<BankMsg.ListBean, BaseViewHolder> {

    /**
     * -1 matches no layout position, so no card is checked until changeChecked is called; mShowRb
     * defaults to showing the radio button.
     */
    private int checkedPosition = -1;
    private Boolean mShowRb = true;



    public BankAdapter(int layoutResId) {
        super(layoutResId);

    }

    public BankAdapter(int layoutResId,Boolean showRb) {
        super(layoutResId);
        mShowRb = showRb;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BankMsg.ListBean item) {
        helper.setVisible(R.id.rb_choose_bank,mShowRb);
        // card_num needs at least four characters or substring throws. color must be hex digits
        // without the leading hash, e.g. "3A7BD5" becomes "#3A7BD5"; any other form makes
        // parseColor throw.
        helper.setText(R.id.tv_bank_name,item.getBank_cname())
                .setText(R.id.tv_bank_number,item.getCard_num().substring(item.getCard_num().length() - 4,item.getCard_num().length()))
                .setBackgroundColor(R.id.rl_bank_card, Color.parseColor("#"+item.getColor()))
                .setChecked(R.id.rb_choose_bank,helper.getLayoutPosition() == checkedPosition);
    }



    /**
     * Rebinds every row so the previously checked card clears and the new one checks.
     */
    public void changeChecked(int checkedPosition){
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }

}
