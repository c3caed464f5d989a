/*
 * A bottom popup for picking a province, then a city, then a district from three parallel lists
 * loaded through CityUtil, with the select type setting how many levels are required. Three radio
 * buttons act as tabs, and each tab shows one of three overlapping grid lists. Tapping an item
 * records its index, fills the next level's adapter and checks the next tab. The three index
 * fields start at -1 and are reset whenever a higher level changes. The confirm button turns those
 * indexes back into names, checks that every required level is picked, and passes the names to the
 * listener.
 */
package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.R;
import cn.alterel.driver.adapter.SelectCityAdapter;
import cn.alterel.driver.json.CityMsg;
import cn.alterel.driver.util.CityUtil;
import cn.alterel.driver.view.decorations.RecycleGridDivider;

import com.basic.lattercore.util.SunsToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市弹窗（省/市/区）
 */
public class SelectCityBottomDialog extends BottomPopupView {

    //选择类型-省
    public static final int SELECT_PROVINCE = 0;
    //选择类型-市
    public static final int SELECT_CITY = 1;
    //选择类型-区
    public static final int SELECT_COUNTRY = 2;

    //当前定位城市
    private TextView tvCurrentCity;

    /**
     * mItem1 holds the provinces, mItem2 is indexed by province position to give that province's
     * cities, and mItem3 is indexed by province then city position. All three are filled in initRV
     * during onCreate, so the getters return null before then.
     */
    List<CityMsg.MsgBean.ListBean> mItem1;
    List<List<CityMsg.MsgBean.ListBean.ChildrenBeanX>> mItem2;
    List<ArrayList<ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>>> mItem3;

    /**
     * -1 means nothing is picked at that level. Each index is only meaningful against the lists
     * selected by the indexes above it, e.g. cityPosition indexes mItem2.get(provincePositon).
     */
    int provincePositon = -1;
    int cityPosition = -1;
    int countryPositon = -1;

    String mTitle = "";

    //选择类型
    private int mSelectType = SELECT_COUNTRY;

    public SelectCityBottomDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * selectType should be SELECT_PROVINCE, SELECT_CITY or SELECT_COUNTRY. The code compares it
     * with >, so it relies on the constants being ordered 0 < 1 < 2.
     */
    public SelectCityBottomDialog(@NonNull Context context, int selectType) {
        super(context);
        mSelectType = selectType;
    }

    public SelectCityBottomDialog(@NonNull Context context, String title) {
        super(context);
        mTitle = title;
    }

    public SelectCityBottomDialog(@NonNull Context context, String title, int selectType) {
        super(context);
        mTitle = title;
        mSelectType = selectType;
    }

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
        return R.layout.dialog_select_city_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initRV();
        tvCurrentCity = findViewById(R.id.tv_current_city);

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(mTitle);

        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // When no listener has been set, confirm does nothing at all, not even dismiss.
                if (mConfimClickListener != null) {
                    String provinceName = "";
                    String cityName = "";
                    String countryName = "";
                    String areaName = "";
                    // Names are resolved before validation. areaName holds only city and district,
                    // each with a leading space, and never the province. For example, city X and
                    // district Y give " X Y", and a province-only pick gives "".
                    if (provincePositon != -1) {
                        provinceName = mItem1.get(provincePositon).getName();
                        if (cityPosition != -1) {
                            cityName = mItem2.get(provincePositon).get(cityPosition).getName();
                            areaName = " " + cityName;
                            if (countryPositon != -1) {
                                countryName = mItem3.get(provincePositon).get(cityPosition).get(countryPositon).getName();
                                areaName = areaName + " " + countryName;
                            }
                        }
                    }
                    //最低选择到省
                    if (provincePositon == -1) {
                        SunsToastUtils.showCenterShortToast("请选择省份");
                        return;
                    }
                    // SELECT_PROVINCE needs only a province, SELECT_CITY also needs a city, and
                    // SELECT_COUNTRY needs all three. A missing level shows a toast and leaves the
                    // dialog open.
                    if (mSelectType > SELECT_PROVINCE) {
                        if (cityPosition == -1) {
                            SunsToastUtils.showCenterShortToast("请选择城市");
                            return;
                        }
                        if (mSelectType > SELECT_CITY) {
                            if (countryPositon == -1) {
                                SunsToastUtils.showCenterShortToast("请选择区");
                                return;
                            }
                        }
                    }
                    mConfimClickListener.onConfirm(provinceName, cityName, countryName, areaName);
                    dismiss();
                }
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }


    private void initRV() {
        RecyclerView rvProvince = findViewById(R.id.rv_province);
        RecyclerView rvCity = findViewById(R.id.rv_city);
        RecyclerView rvCountry = findViewById(R.id.rv_country);

        RadioGroup rg = findViewById(R.id.rg_city);
        RadioButton rbProvince = findViewById(R.id.rb_province);
        RadioButton rbCity = findViewById(R.id.rb_city);
        RadioButton rbCountry = findViewById(R.id.rb_country);

        // Hides the tabs for levels deeper than the select type, so the user never sees tabs whose
        // lists are never filled.
        switch (mSelectType) {
            case SELECT_COUNTRY:

                break;
            case SELECT_CITY:
                rbCountry.setVisibility(View.GONE);
                break;
            case SELECT_PROVINCE:
                rbCity.setVisibility(View.GONE);
                rbCountry.setVisibility(View.GONE);
                break;
        }

        // The three lists share one area, and this listener shows only the one for the checked
        // tab. Switching to a level whose parent is unpicked shows a toast and checks an allowed
        // tab instead. That check re-enters this listener with the allowed tab's id.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_province:
                        rvProvince.setVisibility(View.VISIBLE);
                        rvCity.setVisibility(View.INVISIBLE);
                        rvCountry.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.rb_city:
                        if (provincePositon == -1) {
                            SunsToastUtils.showCenterShortToast("请先选择省份～");
                            // Checking the province tab fires this listener again with
                            // rb_province, which brings the province list back into view.
                            rbProvince.setChecked(true);
                            return;
                        }
                        rvProvince.setVisibility(View.INVISIBLE);
                        rvCity.setVisibility(View.VISIBLE);
                        rvCountry.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.rb_country:
                        if (cityPosition == -1) {
                            SunsToastUtils.showCenterShortToast("请先选择城市～");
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
                }
            }
        });

        // Each level is a four-column grid with the same divider.
        rvProvince.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvProvince.addItemDecoration(new RecycleGridDivider(getContext()));

        rvCity.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvCity.addItemDecoration(new RecycleGridDivider(getContext()));

        rvCountry.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvCountry.addItemDecoration(new RecycleGridDivider(getContext()));

        SelectCityAdapter adapterP = new SelectCityAdapter(R.layout.item_select_city);
        adapterP.bindToRecyclerView(rvProvince);

        SelectCityAdapter adapterC = new SelectCityAdapter(R.layout.item_select_city);
        adapterC.bindToRecyclerView(rvCity);

        SelectCityAdapter adapterA = new SelectCityAdapter(R.layout.item_select_city);
        adapterA.bindToRecyclerView(rvCountry);

        // initCityData has to run before the three getters so that the lists are populated.
        CityUtil.getInstance().initCityData(getContext());
        mItem1 = CityUtil.getInstance().getCityOptions1Items();
        mItem2 = CityUtil.getInstance().getCityOptions2Items();
        mItem3 = CityUtil.getInstance().getCityOptions3Items();

        // Only provinces are filled up front. The city and district lists stay empty until a
        // parent is picked.
        adapterP.setNewData(mItem1);
        adapterP.notifyDataSetChanged();
        adapterP.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // provincePositon is assigned before rbCity is checked, so the tab listener's
                // province guard passes. A new province clears the city and district indexes and
                // labels, reloads the cities and empties the districts, which keeps stale indexes
                // from pointing into another province's lists.
                if (provincePositon != i) {
                    provincePositon = i;
                    rbProvince.setText(mItem1.get(i).getName());

                    if (mSelectType > SELECT_PROVINCE) {
                        rbCity.setChecked(true);
                        cityPosition = -1;
                        countryPositon = -1;
                        rbCity.setText("市");
                        rbCountry.setText("区");
                        adapterC.setNewData(mItem2.get(i));
                        adapterC.notifyDataSetChanged();

                        adapterA.setNewData(new ArrayList<>());
                        adapterA.notifyDataSetChanged();
                    }
                } else {
                    // Tapping the already chosen province just moves on to the city tab.
                    if (mSelectType > SELECT_PROVINCE) {
                        rbCity.setChecked(true);
                    }
                }
            }
        });

        adapterC.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // As with provinces, cityPosition is set before the district tab is checked so its
                // guard passes. Only the district level is reset here.
                if (cityPosition != i) {
                    cityPosition = i;
                    rbCity.setText(mItem2.get(provincePositon).get(cityPosition).getName());

                    if (mSelectType > SELECT_CITY) {
                        rbCountry.setChecked(true);
                        countryPositon = -1;
                        rbCountry.setText("区");
                        adapterA.setNewData(mItem3.get(provincePositon).get(i));
                        adapterA.notifyDataSetChanged();
                    }
                } else {
                    if (mSelectType > SELECT_CITY) {
                        rbCountry.setChecked(true);
                    }
                }
            }
        });

        adapterA.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Tapping a district records it and updates the tab label. Confirm is still
                // needed.
                countryPositon = i;
                rbCountry.setText(mItem3.get(provincePositon).get(cityPosition).get(countryPositon).getName());
            }
        });

    }

    /**
     * Stays null until setOnConfimClickListener is called. While null, confirm is inert.
     */
    private OnConfirmClickListener mConfimClickListener;

    public void setOnConfimClickListener(OnConfirmClickListener confimClickListener) {
        mConfimClickListener = confimClickListener;
    }

    public interface OnConfirmClickListener {
        /**
         * Levels deeper than the select type arrive as empty strings. For example, SELECT_CITY
         * always yields country "".
         */
        void onConfirm(String province, String city, String country, String areaName);
    }
}
