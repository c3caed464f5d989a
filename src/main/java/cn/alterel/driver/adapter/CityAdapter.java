/*
 * Shows names from any of three nested CityMsg bean levels in one text view. The chosen row is
 * colored red and the others black, and taps on the text go to the child-click listener.
 */
package cn.alterel.driver.adapter;

import android.graphics.Color;

import cn.alterel.driver.R;
import cn.alterel.driver.json.CityMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CityAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * -1 means no row is highlighted until changeCheckedPositon is called.
     */
    private int checkedPositon = -1 ;
    public CityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {

       // Items of any other type leave tv_city with whatever text the recycled view held.
       if(item instanceof CityMsg.MsgBean.ListBean){
           helper.setText(R.id.tv_city,((CityMsg.MsgBean.ListBean) item).getName() );
       }

        if(item instanceof CityMsg.MsgBean.ListBean.ChildrenBeanX){
            helper.setText(R.id.tv_city,((CityMsg.MsgBean.ListBean.ChildrenBeanX) item).getName() );
        }

        if(item instanceof CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean){
            helper.setText(R.id.tv_city,((CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean) item).getName() );
        }

        if (checkedPositon == helper.getLayoutPosition()){
            helper.setTextColor(R.id.tv_city,Color.RED);
        }else {
            helper.setTextColor(R.id.tv_city,Color.BLACK);
        }

        helper.addOnClickListener(R.id.tv_city);
    }

    /**
     * Full refresh, so the previously red row turns black again.
     */
    public void changeCheckedPositon(int checkedPositon){
        this.checkedPositon = checkedPositon;
        notifyDataSetChanged();
    }
}
