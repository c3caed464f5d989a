/*
 * Shows the driver's truck types in a two-column grid loaded from the server and handles the
 * user's pick. initView sets up the grid and its click handler, and initData requests the list
 * through Api.getTrucksDriver and fills the adapter on success. A tap on a type that has exactly
 * one meal and no extra options posts event 84 directly. Any other tap opens ChooseMealActivity
 * with the type's fields as string extras; that screen later posts the same event and finishes
 * this one.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.ChooseTrucksTypeAdapter;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.TrucksTypeMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.view.decorations.GDecoration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.HashMap;
import java.util.List;

public class ChooseTrucksTypeActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private ChooseTrucksTypeAdapter mAdapter;

    @Override
    protected void onBindView(Bundle savedInstanceState) {

        super.onBindView(savedInstanceState);


        // initView runs before initData so that mAdapter exists when the response arrives and
        // setNewData is called on it.
        initView();
        initData(true);


    }

    private void initData(Boolean refresh) {
        Api.getTrucksDriver()
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String str) {
                        // The response body is parsed as a BasicMsg wrapping TrucksTypeMsg, and
                        // its truck_type list replaces the adapter data.
                        BasicMsg<TrucksTypeMsg> basicMsg = JSON.parseObject(str, new TypeReference<BasicMsg<TrucksTypeMsg>>() {
                        });

                        TrucksTypeMsg msg = basicMsg.getMsg();

                        List<TrucksTypeMsg.TruckTypeBean> truck_type = msg.getTruck_type();

                        mAdapter.setNewData(truck_type);

                    }

                    @Override
                    public void onFail(boolean isNetWorkErr, Object obj) {
                    }
                });
    }

    private void initView() {
        toolbarTitle.setText("货车类型");

        initToolbarNav(toolbar);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rv.setLayoutManager(manager);
        rv.addItemDecoration(new GDecoration(ConvertUtils.dp2px(15)));

        mAdapter = new ChooseTrucksTypeAdapter();
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // meal is a JSON array string of objects carrying meal_name and truck_code, and
            // other_para is passed on unparsed.
            String meal = mAdapter.getItem(position).getMeal();

            String other_para = mAdapter.getItem(position).getOther_para();

            String length = mAdapter.getItem(position).getLength();
            String width = mAdapter.getItem(position).getWidth();
            String height = mAdapter.getItem(position).getHeight();
            String name = mAdapter.getItem(position).getName();
            String weight = mAdapter.getItem(position).getWeight();
            String volume = mAdapter.getItem(position).getVolume();

            JSONArray mealArray = JSON.parseArray(meal);

            // a single meal without extra options needs no further choice
            if (mealArray.size() == 1 && AppUtil.isEmpty(other_para)) {
                HashMap<String, Object> params = new HashMap<>();


                params.put("height", height);
                params.put("width", width);
                params.put("length", length);
                params.put("meal", mealArray.getJSONObject(0).getString("meal_name"));
                params.put("truck_code", mealArray.getJSONObject(0).getString("truck_code"));
                params.put("other_para", "");
                params.put("name", name);
                params.put("weight", weight);
                params.put("volume", volume);

                // Uses the same event id and key set as ChooseMealActivity.confirm, with
                // other_para fixed to empty, so the receiver can handle both paths alike.
                EventBusUtils.post(new EventMessage<>(84, params));
                finish();
                return;
            }


            // All values travel as string extras, and ChooseMealActivity reads them back by these
            // exact keys, so renaming one breaks that screen.
            Intent intent = new Intent(mContext, ChooseMealActivity.class);

            intent.putExtra("meal", meal);
            intent.putExtra("other_para", other_para);
            intent.putExtra("length", length);
            intent.putExtra("width", width);
            intent.putExtra("height", height);
            intent.putExtra("name", name);
            intent.putExtra("weight", weight);
            intent.putExtra("volume", volume);

            startActivity(intent);
        });

    }


    @Override
    public int setLayout() {
        return R.layout.activity_choose_trucks;
    }
}
