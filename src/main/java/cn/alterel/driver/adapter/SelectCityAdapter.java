/*
 * Lists city entries at any of three nesting levels of CityMsg, showing the name of whichever
 * level the item belongs to. Items of any other type leave tv_city unchanged, so a recycled row
 * can keep its earlier text.
 */
package cn.alterel.driver.adapter;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.CityMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SelectCityAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public SelectCityAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {

        // The three checks are separate if statements, not else-if, so each type is tested for
        // every item.
        if (item instanceof CityMsg.MsgBean.ListBean) {
            helper.setText(R.id.tv_city, ((CityMsg.MsgBean.ListBean) item).getName());
        }

        if (item instanceof CityMsg.MsgBean.ListBean.ChildrenBeanX) {
            helper.setText(R.id.tv_city, ((CityMsg.MsgBean.ListBean.ChildrenBeanX) item).getName());
        }

        if (item instanceof CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean) {
            helper.setText(R.id.tv_city, ((CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean) item).getName());
        }

    }
}
