/*
 * Lists routes as origin and destination labels, each built from a city name and a county name
 * joined by one space; city "A" with county "B" shows as "A B".
 */
package cn.alterel.driver.adapter;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.FindSLListMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CompanyCardRouterAdapter extends BaseQuickAdapter<FindSLListMsg.ListBean, BaseViewHolder> {

    public CompanyCardRouterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FindSLListMsg.ListBean item) {

        int position = helper.getAdapterPosition();

      helper.setText(R.id.tv_origin,item.getStart_city_name() + " " + item.getStart_county_name());


      helper.setText(R.id.tv_destination,item.getArrived_city_name() + " " + item.getArrived_county_name());
    }
}
