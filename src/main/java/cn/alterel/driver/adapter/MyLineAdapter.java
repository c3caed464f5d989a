/*
 * Fills each row of a driver's route list from a MyLineListMsg.ListBean, with all writes going
 * through the view holder by view id. It covers departure and arrival places, how long ago the
 * route was refreshed, a direct or transfer label with a colored transfer-city chain, up to three
 * tags, departure and arrival hours with day offsets, and per-ton and per-cube prices. The
 * edit-price, edit-line and refresh buttons are registered as child clicks, so taps reach the
 * adapter's child-click listener rather than being handled here.
 */
package cn.alterel.driver.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.alterel.driver.R;
import cn.alterel.driver.json.MyLineListMsg;
import cn.alterel.driver.util.AppUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyLineAdapter extends BaseQuickAdapter<MyLineListMsg.ListBean, BaseViewHolder> {


    /**
     * These annotated fields are assigned by MyLineAdapter_ViewBinding and set back to null by its
     * unbind; convert never reads them and updates views only through the holder.
     */
    @BindView(R.id.tv_place_of_departure)
    TextView tvPlaceOfDeparture;  //出发地
    @BindView(R.id.tv_place_of_departure_range)
    TextView tvPlaceOfDepartureRange;  //出发地的范围
    @BindView(R.id.tv_switch_way)
    TextView tvSwitchWay;  //全程转运方式
    @BindView(R.id.tv_arrival_place)
    TextView tvArrivalPlace;  //目的地
    @BindView(R.id.tv_arrival_place_range)
    TextView tvArrivalPlaceRange;  //目的地范围
    @BindView(R.id.tv_time_minutes_ago)
    TextView tvTimeMinutesAgo;  //刷新时间
    @BindView(R.id.tv_marks1)
    TextView tvMarks1;  //第1个标签
    @BindView(R.id.tv_marks2)
    TextView tvMarks2;  //第2个标签
    @BindView(R.id.tv_marks3)
    TextView tvMarks3;  //第3个标签
    @BindView(R.id.tv_transit_city)
    TextView tvTransitCity;  //中转城市
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;  //刷新
    @BindView(R.id.tv_edit_line)
    TextView tvEditLine;  //编辑线路
    @BindView(R.id.tv_edit_price)
    TextView tvEditPrice;  //编辑价格

    public MyLineAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyLineListMsg.ListBean item) {

        helper.setText(R.id.tv_place_of_departure, item.getStart_city_name());
        helper.setText(R.id.tv_place_of_departure_range, item.getStart_county_name());
        helper.setText(R.id.tv_arrival_place, item.getArrived_city_name());
        helper.setText(R.id.tv_arrival_place_range, item.getArrived_county_name());
        helper.setText(R.id.tv_time_minutes_ago, AppUtil.getTimeSpanByNow(item.getRefresh_time()));

        // A null or empty value, or a lone comma, counts as a direct route and hides the
        // transit-city row.
        if (TextUtils.isEmpty(item.getTransfer_cities()) || ",".equals(item.getTransfer_cities())) {
            helper.setText(R.id.tv_switch_way, "直达");
            helper.setGone(R.id.ll_transit_city, false);
        } else {
            helper.setText(R.id.tv_switch_way, "中转");

            String str = "";
            // Trailing empty pieces are dropped by split, so "A,B," yields A and B and shows as
            // "A/B": each city gets the colored font and a black slash goes between neighbours but
            // not after the last one.
            String[] split = item.getTransfer_cities().split(",");
            for (int i = 0; i < split.length; i++) {
                String s = "<font color='#40A6FF'>" + split[i] + "</font>";
                str += s;
                if (i != split.length - 1) {
                    String s1 = "<font color='#000'>" + '/' + "</font>";
                    str += s1;
                }
            }

            // The row is shown again here because recycled rows may have been hidden by an earlier
            // direct route.
            helper.setGone(R.id.ll_transit_city, true);
            helper.setText(R.id.tv_transit_city, Html.fromHtml(str));
        }

        // Only an exact empty string or a lone comma hides the tag row.
        if ("".equals(item.getMark_strs()) || ",".equals(item.getMark_strs())) {
            helper.setGone(R.id.ll_marks, false);
        } else {
            helper.setGone(R.id.ll_marks, true);
            // For example, "x,y" sets tag 1 to x, shows tag 2 as y and hides tag 3; extra tags
            // beyond the third are ignored.
            String[] str = item.getMark_strs().split(",");
            helper.setText(R.id.tv_marks1, str[0]);
            if (str.length > 1) {
                helper.setText(R.id.tv_marks2, str[1]);
                helper.setGone(R.id.tv_marks2, true);
            } else {
                helper.setGone(R.id.tv_marks2, false);
            }

            if (str.length > 2) {
                helper.setText(R.id.tv_marks3, str[2]);
                helper.setGone(R.id.tv_marks3, true);
            } else {
                helper.setGone(R.id.tv_marks3, false);
            }
        }

        //时间转换
        Integer mArrivedHour = Integer.valueOf(item.getArrived_hour());
        // Both hours must be integer strings, or Integer.valueOf throws NumberFormatException;
        // hours of 24 or more mean later days.
        Integer mStartHour = Integer.valueOf(item.getStart_hour());
        // Example: start 26 and arrival 50 give a total of 24 hours.
        String dayStr = "全程" + (mArrivedHour - mStartHour) + "小时";
        helper.setText(R.id.tv_time_distance, dayStr);


        String morning = "";
        // A start hour of 24 or more gets the next-day prefix, so 26 shows as next day at 2
        // o'clock.
        if (mStartHour / 24 > 0) {
            morning = "次日";
        }
        helper.setText(R.id.tv_start_hour, morning + mStartHour % 24 + "点发车");

        // The arrival hour is reduced modulo 24, so 50 shows as 2 o'clock.
        String afternoon = (mArrivedHour % 24) + "点到达";
        helper.setText(R.id.tv_arrived_hour, afternoon);

        // Whole days are added as a "+N天" suffix, so 50 gives +2; the suffix is left empty when
        // the arrival is on the first day.
        String date = (mArrivedHour / 24 != 0) ? "+" + (mArrivedHour / 24) + "天" : "";
        helper.setText(R.id.tv_date_distance, date);


        String mTon = item.getPrice_of_ton();
        // Only the exact string "0.00" shows as negotiable; any other value, such as "12.50",
        // becomes "￥12.50/吨".
        String mMation = (("0.00".equals(mTon)) ? "面议" : "￥" + mTon + "/吨");
        helper.setText(R.id.tv_price_of_ton, mMation);

        String mCube = item.getPrice_of_cube();
        mCube = ("0.00".equals(mCube)) ? "面议" : "￥" + mCube + "/方";
        helper.setText(R.id.tv_price_of_cube, mCube);


        //编辑价格 编辑线路 刷新
        helper.addOnClickListener(R.id.tv_edit_price);
        // These child-click registrations are repeated on every bind.
        helper.addOnClickListener(R.id.tv_edit_line);
        helper.addOnClickListener(R.id.tv_refresh);
    }
}
