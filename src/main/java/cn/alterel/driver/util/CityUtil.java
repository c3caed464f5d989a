/*
 * Parses the city list JSON from the app's assets once into three parallel lists for a three-level
 * province, city and district choice, held on a lazily created singleton. initCityData must run
 * before the getters hold any data. In every list the outer index is the province, so level 2 at i
 * holds the cities of province i, and level 3 at i, c holds the districts of city c in that
 * province.
 */
package cn.alterel.driver.util;

import android.content.Context;

import cn.alterel.driver.json.CityMsg;

import com.alibaba.fastjson.JSON;
import com.basic.lattercore.util.json.GetJsonUtil;

import java.util.ArrayList;
import java.util.List;

public class CityUtil {
    /**
     * Level 1: every province, in file order.
     */
    private List<CityMsg.MsgBean.ListBean> cityOptions1Items = new ArrayList<>();
    private List<List<CityMsg.MsgBean.ListBean.ChildrenBeanX>> cityOptions2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>>>
            cityOptions3Items = new ArrayList<>();

    private CityUtil() {
    }

    public static final CityUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void initCityData(Context mContext) {
        // A non-empty level 1 means the data is already loaded, so repeat calls return without
        // adding duplicates.
        if (cityOptions1Items.size() > 0) {
            return;
        }
        String JsonData = GetJsonUtil.getJson(mContext, "cityList.json");//获取assets目录下的json文件数据
        CityMsg cityMsgBean = JSON.parseObject(JsonData, CityMsg.class);
        List<CityMsg.MsgBean.ListBean> lists = cityMsgBean.getMsg().getList();
        cityOptions1Items.addAll(lists);
        /*添加城市数据*/
        for (int i = 0; i < lists.size(); i++) {//遍历省份
            ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX> city = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>> area =
                    new ArrayList<>();
            //该省各城市的地区列表
            for (int c = 0; c < lists.get(i).getChildren().size(); c++) {
                //遍历该省份的所有城市
                city.add(lists.get(i).getChildren().get(c));//添加城市
                // The city's own district list is cast and stored by reference.
                ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean> AreaList =
                        (ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>)
                                lists.get(i).getChildren().get(c).getChildren();

                area.add(AreaList);//添加该省所有地区数据
            }
            //添加城市数据
            cityOptions2Items.add(city);
            // Example: two provinces, the first with three cities, give level 2 at index 0 with
            // three cities and level 3 at index 0 with three district lists.
            cityOptions3Items.add(area);
        }
    }

    /**
     * The getters return the live lists, so a caller's changes alter the shared data.
     */
    public List<CityMsg.MsgBean.ListBean> getCityOptions1Items() {
        return cityOptions1Items;
    }

    public List<List<CityMsg.MsgBean.ListBean.ChildrenBeanX>> getCityOptions2Items() {
        return cityOptions2Items;
    }

    public List<ArrayList<ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>>>
    getCityOptions3Items() {
        return cityOptions3Items;
    }

    /**
     * The holder class is loaded, and the instance built, on the first getInstance call.
     */
    private static class SingletonHolder {
        private static final CityUtil INSTANCE = new CityUtil();
    }
}
