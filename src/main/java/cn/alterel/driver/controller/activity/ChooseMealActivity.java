/*
 * Lets the user pick one meal and any number of extra options for a truck type chosen on the
 * previous screen, then posts the full choice. initView builds two three-column grids with
 * click-to-check adapters. initData fills them from JSON strings in the launching intent and
 * pre-checks the first meal. confirm maps the checked positions back to names and truck_code,
 * merges them with the dimension extras from the same intent, posts event 84 and closes both this
 * screen and ChooseTrucksTypeActivity.
 */
package cn.alterel.driver.controller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.SelectAdapter;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.view.decorations.G3Decoration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseMealActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv_single)
    RecyclerView rvSingle;
    @BindView(R.id.rv_mulity)
    RecyclerView rvMulity;
    /**
     * Holds meal names in the same order as the meal JSON array, so a checked position is also the
     * array index that confirm uses to look up truck_code.
     */
    private SelectAdapter singleAdapter;
    private SelectAdapter mulityAdapter;


    @Override
    protected void onBindView(Bundle savedInstanceState) {

        super.onBindView(savedInstanceState);


        // initView must run first, because initData calls setNewData and addCheckedData on the
        // adapters that initView creates.
        initView();

        initData();
    }

    private void initData() {
        String meal = getIntent().getStringExtra("meal");
        String other_para = getIntent().getStringExtra("other_para");

        // Each list is filled only when its extra is non-empty; the meal extra is read as a JSON
        // array of objects carrying meal_name here and truck_code in confirm.
        if (!AppUtil.isEmpty(meal)) {
            List<String> list = new ArrayList<>();
            JSONArray mealArray = JSON.parseArray(meal);
            for (int i = 0; i < mealArray.size(); i++) {
                list.add(mealArray.getJSONObject(i).getString("meal_name"));
            }
            singleAdapter.setNewData(list);

            // Pre-checks the first meal so a selection exists even if the user taps nothing; for
            // example, meals ["A","B"] start with position 0 checked.
            singleAdapter.addCheckedData(0);
        }

        if (!AppUtil.isEmpty(other_para)) {
            List<String> list = new ArrayList<>();
            JSONArray mealArray = JSON.parseArray(other_para);
            for (int i = 0; i < mealArray.size(); i++) {
                list.add(mealArray.getJSONObject(i).getString("para_name"));
            }
            mulityAdapter.setNewData(list);
        }
    }


    private void initView() {
        toolbarTitle.setText("车辆类型");
        initToolbarNav(toolbar);


        rvSingle.setLayoutManager(new GridLayoutManager(mContext, 3));
        singleAdapter = new SelectAdapter();
        // Only the single list gets a max of 1, matching confirm, which reads just the first
        // checked single entry but joins every checked option.
        singleAdapter.setMax(1);
        rvSingle.setAdapter(singleAdapter);
        rvSingle.addItemDecoration(new G3Decoration(ConvertUtils.dp2px(15)));

        singleAdapter.setOnItemClickListener((adapter, view, position) -> {
            singleAdapter.addCheckedData(position);
        });

        rvMulity.setLayoutManager(new GridLayoutManager(mContext, 3));
        mulityAdapter = new SelectAdapter();
        rvMulity.setAdapter(mulityAdapter);
        rvMulity.addItemDecoration(new G3Decoration(ConvertUtils.dp2px(15)));

        mulityAdapter.setOnItemClickListener((adapter, view, position) -> {
            mulityAdapter.addCheckedData(position);
        });
    }


    @Override
    public int setLayout() {
        return R.layout.activity_choose_meal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }


    /**
     * Rule 1 is enforced here: with no meal checked, a toast is shown and nothing is posted or
     * closed.
     */
    @OnClick(R.id.tv_confirm)
    void confirm(View view) {
        //1.单项只能选一个，并需要选择 2.多项可以选多个

        if (singleAdapter.getCheckedList().size() == 0) {
            SunsToastUtils.showCenterShortToast("请至少选择一项");
            return;
        }

        String meal = "";

        if (singleAdapter.getCheckedList().size() > 0) {
            meal = singleAdapter.getData().get((Integer) singleAdapter.getCheckedList().get(0));
        }

        // Joins the checked option names with commas in checked-list order. For example, data
        // ["A","B","C"] with checked positions [2, 0] gives "C,A", and nothing checked leaves an
        // empty string.
        String other_para = "";
        for (int i = 0; i < mulityAdapter.getCheckedList().size(); i++) {
            if (i > 0) {
                other_para += ",";
            }
            other_para += mulityAdapter.getData().get((Integer) mulityAdapter.getCheckedList().get(i));
        }

        HashMap<String, Object> params = new HashMap<>();

        params.put("height", getIntent().getStringExtra("height"));
        params.put("width", getIntent().getStringExtra("width"));
        params.put("length", getIntent().getStringExtra("length"));
        // Re-parses the original meal extra and takes the object at the checked index, which
        // depends on initData having built the name list in the same order.
        params.put("truck_code", JSON.parseArray(getIntent().getStringExtra("meal")).getJSONObject((Integer) singleAdapter.getCheckedList().get(0)).getString("truck_code"));
        params.put("meal", meal);
        params.put("other_para", other_para);
        params.put("name", getIntent().getStringExtra("name"));
        params.put("weight", getIntent().getStringExtra("weight"));
        params.put("volume", getIntent().getStringExtra("volume"));

        // event 84 carries the selected truck type
        EventBusUtils.post(new EventMessage<>(84, params));
        // Posting comes before the finishes, and the truck type list is closed too because the
        // choice is complete once event 84 is sent.
        ActivityUtils.finishActivity(ChooseTrucksTypeActivity.class);
        ActivityUtils.finishActivity(ChooseMealActivity.class);
    }
}
