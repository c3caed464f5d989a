/*
 * Lets the user build a list of transit city names by drilling from province to city to district
 * in three grids, then hands that list to a listener when the user confirms. initRV loads the
 * three-level region lists from CityUtil into mItem1, mItem2 and mItem3 and wires the radio tabs
 * so a level's grid opens only after its parent level has a selection. provincePositon and
 * cityPosition record the current path through that tree, and cityPosition is reset whenever the
 * province changes. Tapping a district, or the extra whole-city row, appends a name to
 * transitCityAdapter, which initTransitRv seeds from the constructor list and lets the user prune.
 * Confirm passes that adapter's data out and closes the sheet.
 */
package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.R;
import cn.alterel.driver.adapter.SelectCityAdapter;
import cn.alterel.driver.adapter.TransitCityAdapter;
import cn.alterel.driver.json.CityMsg;
import cn.alterel.driver.util.CityUtil;
import cn.alterel.driver.view.decorations.RecycleGridDivider;

import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class SelectTransitCityDialog extends BottomPopupView {

    /**
     * mItem1 holds the provinces, mItem2 is indexed by province position to give its cities, and
     * mItem3 is indexed by province and then city to give districts; all three stay null until
     * onCreate runs initRV.
     */
    List<CityMsg.MsgBean.ListBean> mItem1;
    List<List<CityMsg.MsgBean.ListBean.ChildrenBeanX>> mItem2;
    List<ArrayList<ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>>> mItem3;
    /**
     * A value of -1 means nothing is chosen at that level; the tab listener reads these to refuse
     * tabs whose parent level is still unchosen.
     */
    int provincePositon = -1, cityPosition = -1;
    private OnConfirmClickListener mConfimClickListener;
    private RecyclerView rvSelectedCity;
    private TransitCityAdapter transitCityAdapter;
    /**
     * Read only once, when initTransitRv seeds the selected-city grid.
     */
    private List<String> mTransiCityList;

    /**
     * Only stores the list; every view lookup waits for onCreate, because the layout does not
     * exist yet.
     */
    public SelectTransitCityDialog(@NonNull Context context, List<String> mTransiCityList) {
        super(context);
        this.mTransiCityList = mTransiCityList;

    }

    /**
     * Returns null until the dialog has been created.
     */
    public List<CityMsg.MsgBean.ListBean> getmItem1() {
        return mItem1;
    }

    public List<List<CityMsg.MsgBean.ListBean.ChildrenBeanX>> getmItem2() {
        return mItem2;
    }

    public List<ArrayList<ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>>> getmItem3() {
        return mItem3;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_transit_city;
    }

    /**
     * If no listener is set, tapping confirm does nothing and the sheet stays open.
     */
    public void setOnConfimClickListener(OnConfirmClickListener confimClickListener) {
        this.mConfimClickListener = confimClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initRV();
        initTransitRv();
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfimClickListener != null) {
                    // The listener receives the adapter's current data, including the seeded names
                    // and any the user removed or added; the dismiss runs only after it returns.
                    mConfimClickListener.onConfirm(transitCityAdapter.getData());
                    dismiss();
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initTransitRv() {
        rvSelectedCity = (RecyclerView) findViewById(R.id.rv_selected_city);
        rvSelectedCity.setLayoutManager(new GridLayoutManager(getContext(), 3));
        transitCityAdapter = new TransitCityAdapter(R.layout.item_transit_city);
        transitCityAdapter.bindToRecyclerView(rvSelectedCity);
        // A null or empty initial list leaves the selected grid empty.
        if (mTransiCityList != null && mTransiCityList.size() > 0) {
            transitCityAdapter.addData(mTransiCityList);
        }

        transitCityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the remove icon inside a cell deletes the entry; taps elsewhere in the cell
                // are ignored.
                if (view.getId() == R.id.iv_cancle) {
                    transitCityAdapter.remove(position);
                }
            }
        });
    }

    private void initRV() {
        RecyclerView rvProvince = (RecyclerView) findViewById(R.id.rv_province);
        RecyclerView rvCity = (RecyclerView) findViewById(R.id.rv_city);
        RecyclerView rvCountry = (RecyclerView) findViewById(R.id.rv_country);

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.rg_city);
        RadioButton rbProvince = (RadioButton) findViewById(R.id.rb_province);
        RadioButton rbCity = (RadioButton) findViewById(R.id.rb_city);
        RadioButton rbCountry = (RadioButton) findViewById(R.id.rb_country);

        // Switching tabs shows one grid and hides the other two with INVISIBLE, so they keep their
        // layout space.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.rb_country:
                        // With no city chosen, the district tab is refused and the check moves
                        // back. Example: a province is picked but no city, so rbCity is checked,
                        // and that re-enters this listener, which shows the city grid.
                        if (cityPosition == -1) {
                            ToastUtils.showShort("请先选择城市～");
                            if (provincePositon == -1) {
                                rbProvince.setChecked(true);
                            } else {
                                rbCity.setChecked(true);
                            }
                            return;
                        }
                        rvProvince.setVisibility(View.INVISIBLE);
                        rvCity.setVisibility(View.INVISIBLE);
                        rvCountry.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_province:
                        rvProvince.setVisibility(View.VISIBLE);
                        rvCity.setVisibility(View.INVISIBLE);
                        rvCountry.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.rb_city:
                        // The city tab needs a province; otherwise the check moves back to the
                        // province tab.
                        if (provincePositon == -1) {
                            ToastUtils.showShort("请先选择省份～");
                            rbProvince.setChecked(true);
                            return;
                        }
                        rvProvince.setVisibility(View.INVISIBLE);
                        rvCity.setVisibility(View.VISIBLE);
                        rvCountry.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        });

        // All three level grids use four columns with the same divider.
        rvProvince.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvProvince.addItemDecoration(new RecycleGridDivider(getContext()));
        rvCity.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvCity.addItemDecoration(new RecycleGridDivider(getContext()));
        rvCountry.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvCountry.addItemDecoration(new RecycleGridDivider(getContext()));

        // All three levels share one item layout; the adapters differ only in the bean type they
        // hold.
        final SelectCityAdapter<CityMsg.MsgBean.ListBean> rvProvinceAdapter = new SelectCityAdapter(R.layout.item_select_city);
        rvProvinceAdapter.bindToRecyclerView(rvProvince);
        final SelectCityAdapter<CityMsg.MsgBean.ListBean.ChildrenBeanX> rvCityAdapter = new SelectCityAdapter(R.layout.item_select_city);
        rvCityAdapter.bindToRecyclerView(rvCity);
        final SelectCityAdapter<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean> rvCountryAdapter = new SelectCityAdapter(R.layout.item_select_city);
        rvCountryAdapter.bindToRecyclerView(rvCountry);


        //插入省市区数据
        CityUtil.getInstance().initCityData(getContext());
        // The three lists are parallel: an index into mItem1 is also the first index into mItem2
        // and mItem3.
        mItem1 = CityUtil.getInstance().getCityOptions1Items();
        mItem2 = CityUtil.getInstance().getCityOptions2Items();
        mItem3 = CityUtil.getInstance().getCityOptions3Items();


        rvProvinceAdapter.setNewData(mItem1);
        rvProvinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the already chosen province does nothing, so the current city choice
                // survives.
                if (provincePositon != position) {
                    provincePositon = position;
                    // 省份变了，之前选中的城市不再有效
                    cityPosition = -1;
                    // The tab's label is replaced by the chosen province's name.
                    rbProvince.setText(mItem1.get(position).getName());
                    // provincePositon is assigned first, so the city-tab check in the listener
                    // passes and the city grid is shown.
                    rbCity.setChecked(true);
                    rvCityAdapter.setNewData(mItem2.get(position));
                    // Clearing the district grid keeps the previous province's districts from
                    // showing.
                    rvCountryAdapter.setNewData(new ArrayList<>());
                }
            }
        });

        rvCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the already chosen city does nothing, so the district grid keeps its
                // contents.
                if (cityPosition != position) {
                    cityPosition = position;
                    rbCity.setText(mItem2.get(provincePositon).get(cityPosition).getName());
                    // cityPosition is already set here, so the district tab opens instead of being
                    // refused.
                    rbCountry.setChecked(true);
                    // Copying the districts into a new list keeps the row inserted at index 0
                    // below out of CityUtil's own list.
                    ArrayList list = new ArrayList();

                    list.addAll(CityUtil.getInstance().getCityOptions3Items().get(provincePositon).get(cityPosition));
                    rvCountryAdapter.setNewData(list);
                    // A synthetic "whole city" row is placed first, so every real district sits
                    // one position later in the grid than in mItem3.
                    CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean childrenBean = new CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean();
                    childrenBean.setName("全市");
                    rvCountryAdapter.addData(0, childrenBean);
                }
            }
        });

        rvCountryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> data = transitCityAdapter.getData();

                // The selected list is capped at 12 names; at the cap, further taps only show a
                // toast.
                if (data.size() == 12) {
                    SunsToastUtils.showCenterShortToast("中转城市已达上限～");
                    return;
                }

                String transitCity = "";
                // Position 0 is the whole-city row, so the city's own name from mItem2 is used.
                // Picking that row adds the city name, while picking a district adds the district
                // name.
                if (position == 0) {
                    transitCity = mItem2.get(provincePositon).get(cityPosition).getName();
                } else {
                    transitCity = rvCountryAdapter.getItem(position).getName();
                }
                // Duplicates are rejected by exact string match, so a city and one of its
                // districts can both be selected.
                if (data.contains(transitCity)) {
                    SunsToastUtils.showCenterShortToast("已经选择过该中转城市～");
                    return;
                }
                transitCityAdapter.addData(transitCity);
            }
        });


    }

    /**
     * Receives the selected transit city names when the user confirms.
     */
    public interface OnConfirmClickListener {
        void onConfirm(List<String> data);
    }
}
