/*
 * Three-level province, city and district picker shown as a drop-down popup. initRV loads the
 * region tree from CityUtil into three lists and binds one CityAdapter per level. Taps on a level
 * store its index and refill the lists below it. Confirm turns the stored indexes into names for
 * the listener, and the "all" button reports a whole-country choice. Because the indexes are
 * fields, each rebuild through initRV restores the previous checks.
 */
package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.R;
import cn.alterel.driver.adapter.CityAdapter;
import cn.alterel.driver.json.CityMsg;
import cn.alterel.driver.util.CityUtil;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/*城市选择*/
public class CityDialog extends PartShadowPopupView {
    private OnConfirmClickListener mConfimClickListener;
    private OnAllCityClickListener mAllCityClickListener;
    /**
     * Parallel lists from CityUtil. mItem2.get(p) holds the cities of province p, and
     * mItem3.get(p).get(c) holds the districts of city c in province p.
     */
    List<CityMsg.MsgBean.ListBean> mItem1 ;
    List<List<CityMsg.MsgBean.ListBean.ChildrenBeanX>> mItem2 ;
    List<ArrayList<ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>>> mItem3 ;
    /**
     * -1 means no choice at that level. A lower level is only set once its parent is set, because
     * each parent tap resets the levels below it to -1.
     */
    int provincePositon=-1;//省
    int cityPosition=-1;//市
    int  countryPositon=-1;//区
    public CityDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_line_city_picker;
    }

    /**
     * Null until onCreate has run initRV.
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

    public CityDialog setmConfimClickListener(OnConfirmClickListener mConfimClickListener) {
        this.mConfimClickListener = mConfimClickListener;
        return this;
    }

    public CityDialog setmAllCityClickListener(OnAllCityClickListener mAllCityClickListener) {
        this.mAllCityClickListener = mAllCityClickListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LogUtils.e("aaaaaaaa");
        initRV();
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a confirm listener, the tap neither reports nor dismisses.
                if(mConfimClickListener!=null){
                    String provinceName="";
                    String  cityName="";
                    String  countyName="";
                    String  allLocationName="";

                    // The most specific level chosen becomes allLocationName. Nothing picked gives
                    // "全国", the whole country. Province 2 picked with no city gives that
                    // province's name, and cityName and countyName stay "".
                    if( provincePositon==-1){
                        allLocationName="全国";
                    }else{
                        provinceName=mItem1.get(provincePositon).getName();
                        if( cityPosition==-1){
                            allLocationName=provinceName;

                        }else{
                            cityName=mItem2.get(provincePositon).get(cityPosition).getName();
                            if( countryPositon==-1){
                                allLocationName=cityName;

                            }else{
                                allLocationName=mItem3.get(provincePositon).get(cityPosition).get(countryPositon).getName();
                                countyName=allLocationName;

                            }

                        }
                    }
                    // A name for an unpicked level is passed as "", not null.
                    mConfimClickListener.onConfirm(provinceName,cityName,countyName,allLocationName);
                    dismiss();
                }
            }
        });

        findViewById(R.id.tv_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the whole-country choice without any names, and, like confirm, closes
                // only when a listener is set.
                if(mAllCityClickListener!=null){

                    mAllCityClickListener.onConfirm();
                    dismiss();
                }
            }
        });

    }
    /**
     * Builds the three lists, loads region data, and re-applies any selection kept in the position
     * fields.
     */
    private void initRV() {
        RecyclerView rvProvince=findViewById(R.id.rv_province);
        RecyclerView rvCity=findViewById(R.id.rv_city);
        RecyclerView rvCountry=findViewById(R.id.rv_country);
        rvProvince.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCity.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCountry.setLayoutManager(new LinearLayoutManager(getContext()));
        CityAdapter provinceAdapter=new CityAdapter(R.layout.item_city);
        provinceAdapter.bindToRecyclerView(rvProvince);
        CityAdapter cityAdapter=new CityAdapter(R.layout.item_city);
        cityAdapter.bindToRecyclerView(rvCity);
        CityAdapter countryAdapter=new CityAdapter(R.layout.item_city);
        countryAdapter.bindToRecyclerView(rvCountry);
        // Region data is loaded into CityUtil first, then the three option lists are read from it.
        CityUtil.getInstance().initCityData(getContext());
         mItem1 = CityUtil.getInstance().getCityOptions1Items();
         mItem2 = CityUtil.getInstance().getCityOptions2Items();
         mItem3 = CityUtil.getInstance().getCityOptions3Items();
        provinceAdapter.setNewData(mItem1);
        provinceAdapter.notifyDataSetChanged();
        // Restores an earlier pick when the popup is rebuilt. The city list is refilled from the
        // saved province, and the district list from the saved province and city.
        if(provincePositon!=-1){
            provinceAdapter.changeCheckedPositon(provincePositon);
            cityAdapter.setNewData(mItem2.get(provincePositon));
            provinceAdapter.notifyDataSetChanged();
        }
        // Reads provincePositon, which is safe only because a set city always has a set province.
        if(cityPosition!=-1){
            cityAdapter.changeCheckedPositon(cityPosition);
            countryAdapter.setNewData(mItem3.get(provincePositon).get(cityPosition));
            provinceAdapter.notifyDataSetChanged();
        }
        if( countryPositon!=-1){
            countryAdapter.changeCheckedPositon(countryPositon);
        }
        provinceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the province already picked is ignored, so its city and district choices
                // survive.
                if(provincePositon!=position){
                    provincePositon=position;
                    provinceAdapter.changeCheckedPositon(position);
                    cityPosition=-1;
                    countryPositon=-1;
                    // A new province shows its cities and empties the district list, with no
                    // checked row at either level.
                    cityAdapter.setNewData(mItem2.get(position));
                    cityAdapter.notifyDataSetChanged();
                    cityAdapter.changeCheckedPositon(-1);
                    countryAdapter.setNewData(new ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>());
                    countryAdapter.notifyDataSetChanged();
                    countryAdapter.changeCheckedPositon(-1);
                }
            }
        });
        cityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The same guard as for provinces: re-tapping the checked city keeps the district
                // choice.
                if(cityPosition!=position){
                    cityPosition=position;
                    countryPositon=-1;
                    cityAdapter.changeCheckedPositon(position);
                    // Uses the stored province index, since the city list always belongs to the
                    // province that was last picked.
                    countryAdapter.setNewData(mItem3.get(provincePositon).get(position));
                    countryAdapter.notifyDataSetChanged();
                    countryAdapter.changeCheckedPositon(-1);
                }
            }
        });
        countryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Districts have no child level, so a tap only records the index and the check
                // mark.
                countryPositon=position;
                countryAdapter.changeCheckedPositon(position);
            }
        });

    }




    /**
     * Gets the names chosen at each level plus the most specific one, as built in the confirm
     * handler.
     */
    public interface OnConfirmClickListener{
        void onConfirm(String provinceName,String cityName,String countyName,String allLocationName);
    }
    /**
     * Fired by the "all" button, with no region names.
     */
    public interface OnAllCityClickListener{
        void onConfirm();
    }

}
