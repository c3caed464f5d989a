/*
 * Fills each nearby repair-shop row with its name, type, address and, when possible, a distance
 * from the user's saved location, formatted in m or km. The location comes from the shared Suns
 * configuration map. The phone icon is shown only when a number exists, and taps on the phone and
 * navigation icons go to the adapter's child-click listener.
 */
package cn.alterel.driver.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.bean.LocationBean;
import cn.alterel.driver.json.NearShopMsg;
import cn.alterel.driver.util.AppUtil;

import com.basic.lattercore.app.Suns;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RepairShopAdapter extends BaseQuickAdapter<NearShopMsg.ListBean, BaseViewHolder> {
    public RepairShopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NearShopMsg.ListBean item) {
        helper.setText(R.id.tv_repair_shop_name, item.getName());

        // This is null if no location has been stored under this key yet, and then no distance is
        // shown.
        LocationBean locationBean = (LocationBean) Suns.getConfigurations().get(SunsType.LOCATIAON.name());

        String distance_str = "";
        // The visited-count text is reset on every bind so that recycled rows do not keep the
        // value from an earlier shop.
        helper.setText(R.id.tv_repair_shop_history_people, "");
        // Latitude is checked for empty and longitude for empty or "0". If either check fails, no distance
        // is computed and the distance text stays empty.
        if (locationBean != null && !TextUtils.isEmpty(item.getLat()) && !TextUtils.isEmpty(item.getLon()) && !"0".equals(item.getLon())) {

            // Longitude is passed before latitude for both points; the result is treated as meters
            // below.
            double distance = AppUtil.getDistance(locationBean.getLongitude()
                    , locationBean.getLatitude()
                    , Double.valueOf(item.getLon())
                    , Double.valueOf(item.getLat()));

            helper.setText(R.id.tv_repair_shop_history_people, (int) (distance / 2) + "人去过");
            // Above 1000 the value becomes km with one decimal, so 1534.2 shows as 1.5km;
            // otherwise it shows as meters, so 850 shows as 850.0m.
            distance_str = (distance > 1000) ? (String.format("%.1f", (distance / 1000))) + "km" :
                    String.format("%.1f", distance) + "m";
        }

        // The separator is always written, so a shop with no distance shows " | " followed by the
        // address.
        helper.setText(R.id.tv_repair_shop_distance_and_location, distance_str + " | " + item.getAddress());
        helper.setText(R.id.tv_repair_shop_type, item.getType());

        helper.setGone(R.id.iv_repair_shop_telephone, !TextUtils.isEmpty(item.getTel()));

        helper.addOnClickListener(R.id.iv_repair_shop_telephone);
        helper.addOnClickListener(R.id.iv_repair_shop_navigation);
    }
}
