/*
 * Binds each special-line listing to one row of item_find_special_line. The row shows the route
 * ends with a county fallback, direct or transfer mode, quoted rates, certification badges, the
 * schedule, distance, popularity, a tag cloud and a head image. BaseQuickAdapter calls convert
 * once per bound row. Rows are recycled, so most branches set both the text and the visibility of
 * their views so that values from a previously bound item do not linger. The call icon is
 * registered as a child click, which the hosting screen receives through the adapter's child-click
 * listener.
 */
package cn.alterel.driver.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.FindSLListMsg;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.next.tagview.TagCloudView;

public class FindSpecialAdapter extends BaseQuickAdapter<FindSLListMsg.ListBean, BaseViewHolder> {

    public FindSpecialAdapter() {
        super(R.layout.item_find_special_line);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FindSLListMsg.ListBean item) {

        helper.setText(R.id.tv_place_of_departure, item.getStart_city_name());
        // A null or empty county means the line covers the whole city, so the range label shows
        // "全境" instead.
        if (item.getStart_county_name() == null || "".equals(item.getStart_county_name())) {
            helper.setText(R.id.tv_place_of_departure_range, "全境");
        } else {
            helper.setText(R.id.tv_place_of_departure_range, item.getStart_county_name());
        }

        helper.setText(R.id.tv_arrival_place, item.getArrived_city_name());
        if (item.getArrived_county_name() == null || "".equals(item.getArrived_county_name())) {
            helper.setText(R.id.tv_arrival_place_range, "全境");
        } else {
            helper.setText(R.id.tv_arrival_place_range, item.getArrived_county_name());
        }
        // A route counts as direct when the transfer list is empty or is a lone comma; any other
        // value makes it a transfer route.
        boolean direct = "".equals(item.getTransfer_cities()) || ",".equals(item.getTransfer_cities());
        if (direct) {
            helper.setText(R.id.tv_switch_way, "直达");

        } else {
            helper.setText(R.id.tv_switch_way, "中转");
        }
        // The split runs in both cases, but only transfer routes use it: "A,B" shows just "A" as
        // the first transit city.
        String[] transitCity = item.getTransfer_cities().split(",");
        if (direct){
            // In BaseViewHolder, setGone(id, true) makes the view visible and false hides it, so
            // the direct marker and the first-transit row always show as a swapped pair.
            helper.setGone(R.id.ll_direct, true);
            helper.setGone(R.id.ll_transit_city_list_first, false);
        }else {
            helper.setGone(R.id.ll_direct, false);
            helper.setGone(R.id.ll_transit_city_list_first, true);
            helper.setText(R.id.tv_transit_city_list_first,transitCity[0]);
        }

        // Check state "3" shows the company name; every other state shows the personal name.
        if ("3".equals(item.getCheck_state())) {
            helper.setText(R.id.tv_company_name, item.getCompany_name());
        } else {
            helper.setText(R.id.tv_company_name, item.getName());
        }
        // A price of exactly "0.00" counts as unpriced and shows as negotiable; otherwise "12.50"
        // becomes "¥12.50/吨", and the volume rate below follows the same rule per cube.
        helper.setText(R.id.tv_weight, "0.00".equals(item.getPrice_of_ton()) ? "面议" : "¥" + item.getPrice_of_ton() + "/吨");
        helper.setText(R.id.tv_volume, "0.00".equals(item.getPrice_of_cube()) ? "面议" : "¥" + item.getPrice_of_cube() + "/方");

        // The first three branches show the certification badge and hide textView7, while the last
        // branch does the reverse; every branch except the first also forces the company name
        // visible.
        if ("3".equals(item.getCheck_state()) && "1".equals(item.getIs_real())) {
            helper.setText(R.id.tv_certification, "企业认证");
            helper.setGone(R.id.textView7, false);
            helper.setGone(R.id.tv_certification, true);
        } else if ("3".equals(item.getCheck_state()) && "2".equals(item.getIs_real())) {
            helper.setText(R.id.tv_certification, "企业认证");
            helper.setGone(R.id.textView7, false);
            helper.setGone(R.id.tv_certification, true);
            helper.setGone(R.id.tv_company_name, true);
        } else if ("1".equals(item.getIs_real()) && !"3".equals(item.getCheck_state())) {
            helper.setText(R.id.tv_certification, "企业认证");
            helper.setGone(R.id.textView7, false);
            helper.setGone(R.id.tv_certification, true);
            helper.setGone(R.id.tv_company_name, true);
        } else {
            helper.setGone(R.id.textView7, true);
            helper.setGone(R.id.tv_certification, false);
            helper.setGone(R.id.tv_company_name, true);
        }
        // Hours are offsets from a reference midnight, so values past 24 roll into later days. For
        // example, start 20 and arrival 30 give "全程10小时", "20点发车", "6点到达" and "+1天", and a start
        // of 26 reads "次日2点发车".
        Integer arrived_hour = Integer.valueOf(item.getArrived_hour()),start_hour = Integer.valueOf(item.getStart_hour());
        helper.setText(R.id.tv_time_distance,"全程"+(arrived_hour - start_hour)+"小时");
        helper.setText(R.id.tv_start_hour,((start_hour/24)>0?"次日":"")+(start_hour%24)+"点发车");
        helper.setText(R.id.tv_arrived_hour,(arrived_hour%24)+"点到达");
        helper.setText(R.id.tv_date_distance,(arrived_hour/24)!=0?"+"+(arrived_hour/24)+"天":"");
        // An arrival hour of 0 hides the whole schedule block, as if the line had no timetable.
        helper.setGone(R.id.tv_time_distance, arrived_hour != 0);
        helper.setGone(R.id.tv_start_hour, arrived_hour != 0);
        helper.setGone(R.id.tv_arrived_hour, arrived_hour != 0);
        helper.setGone(R.id.tv_date_distance, arrived_hour != 0);

        // An empty distance hides the label, but its text is still set below. The HTML colours "全程
        // " grey and the km figure blue.
        if (AppUtil.isEmpty(item.getDistance())){
            helper.setGone(R.id.tv_distance,false);
        }else {
            helper.setGone(R.id.tv_distance,true);
        }
        helper.setText(R.id.tv_distance,Html.fromHtml("<font color='#FF666666'>全程 </font>" +
                "<font color='#40A6FF'>"+item.getDistance()+"km</font>"));

        helper.setText(R.id.tv_browsed_num,"人气值"+item.getBrowsed_num());

        TagCloudView tagView = (TagCloudView) helper.getView(R.id.tag_marks);
        String labels = item.getMark_strs();
        // Mark strings that are empty or a lone comma clear the cloud. Otherwise the cloud is
        // cleared first, so a recycled row holds only this item's tags.
        if (!TextUtils.isEmpty(labels) && !",".equals(labels)) {
            String[] labelArray = labels.split(",");
            List<String> labelList = new ArrayList<>(Arrays.asList(labelArray));
            if (labelList.size() > 0) {
                tagView.removeAllViews();
                tagView.setTags(labelList);
            }
        } else {
            tagView.removeAllViews();
        }

        // The phone icon click goes to the host's child-click listener rather than being handled
        // here.
        helper.addOnClickListener(R.id.iv_find_special_host_tel);
        ImageView iv_image=(ImageView) helper.getView(R.id.iv_company_head_image);
        ImageUtils.loadWithDefault(item.getHeadimg(),iv_image,mContext);
    }

}
