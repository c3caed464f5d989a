/*
 * Shows a driver's profile, fetched by the driverId passed in the launching intent. onBindView
 * sets up the toolbar and starts the request. On success, the response fills the views: avatar,
 * truck details and deal count. The grade counts give a good-rating percentage, one progress bar
 * per grade and a chip for each rating string. The driver's phone number is kept in driverTel,
 * where the contact click reads it to open a call dialog.
 */
package cn.alterel.driver.controller.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.IdToGetDriverInfoMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.ImageUtils;
import cn.alterel.driver.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lxj.xpopup.XPopup;

/**
 * 功能描述：司机档案页面
 */
public class DriverInfoActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;

    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_truck_type)
    TextView tvTruckType;
    @BindView(R.id.tv_truck_size)
    TextView tvTruckSize;
    @BindView(R.id.tv_plate_num)
    TextView tvPlateNum;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_deal_num)
    TextView tvDealNum;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_eva_percent)
    TextView tvEvaPercent;
    @BindView(R.id.ll_good_eva)
    LinearLayout llGoodEva;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.pb_good_eva)
    ProgressBar pbGoodEva;
    @BindView(R.id.tv_good_eva_num)
    TextView tvGoodEvaNum;
    @BindView(R.id.pb_medium_eva)
    ProgressBar pbMediumEva;
    @BindView(R.id.tv_medium_eva_num)
    TextView tvMediumEvaNum;
    @BindView(R.id.pb_bad_eva)
    ProgressBar pbBadEva;
    @BindView(R.id.tv_bad_eva_num)
    TextView tvBadEvaNum;
    @BindView(R.id.cg_eva_text)
    ChipGroup cgEvaText;
    @BindView(R.id.tv_contact_driver)
    TextView tvContactDriver;

    /**
     * Stays empty until the profile request succeeds, so a contact click made earlier passes an
     * empty number to the dialog.
     */
    private java.lang.String driverTel = "";

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("司机档案");

        //通过id去拿取司机信息
        java.lang.String driverID = getIntent().getStringExtra("driverId");
        // getStringExtra returns null when the extra is absent, and that value is passed to the
        // request unchanged.
        initData(driverID);
    }

    /**
     * 获取司机信息
     */
    private void initData(java.lang.String id) {

        Api.idToGetDriverInfo(id).as(getAutoDispose()).subscribe(new LoadingObserver<java.lang.String>((LineBaseActivity) mContext) {
            @Override
            public void onFail(boolean retry, Object type) {
            }

            @Override
            public void onSuccess(java.lang.String body) {
                BasicMsg<IdToGetDriverInfoMsg> basicMsg = JSON.parseObject(body, new TypeReference<BasicMsg<IdToGetDriverInfoMsg>>() {
                });
                // The views are filled before driverTel is stored; both read the same parsed msg.
                initView(basicMsg.getMsg());
                driverTel = basicMsg.getMsg().getTel();


            }
        });
    }

    //渲染界面
    private void initView(IdToGetDriverInfoMsg msg) {
        ImageUtils.load(msg.getHeadimg(), ivHeadImg, mContext);
        tvDriverName.setText(msg.getName());
        tvTruckType.setText(msg.getTruck_type_name());
        tvTruckSize.setText(msg.getTruck_type2_name());
        tvPlateNum.setText(msg.getTruck_plate_num());
        // The weight is shown with a tonne unit appended; a null weight would be concatenated as
        // the text null.
        tvWeight.setText(msg.getTruck_weight() + "吨");
        tvDealNum.setText(msg.getOrd_num());
        // The total of the three grade counts is the denominator for the percentage and the
        // maximum for every progress bar.
        int sumEvaluate = msg.getEvaluate_info().getGrade1() + msg.getEvaluate_info().getGrade2() + msg.getEvaluate_info().getGrade3();
        // Uses float division and multiplies by 100; for grades 2, 1 and 0 the sum is 3 and the
        // result is 66.66…, which the int cast below shows as 66%.
        float percent = (Float.parseFloat(java.lang.String.valueOf(msg.getEvaluate_info().getGrade1())) / Float.parseFloat(java.lang.String.valueOf(sumEvaluate))) * 100;
        // With no ratings the float division is 0/0, which gives NaN, so this branch shows 100%
        // instead of using percent.
        if (sumEvaluate == 0) {
            tvEvaPercent.setText("100%");
        } else {
            tvEvaPercent.setText((int) percent + "%");

        }
        tvGoodEvaNum.setText(java.lang.String.valueOf(msg.getEvaluate_info().getGrade1()));
        tvMediumEvaNum.setText(java.lang.String.valueOf(msg.getEvaluate_info().getGrade2()));
        tvBadEvaNum.setText(java.lang.String.valueOf(msg.getEvaluate_info().getGrade3()));

        // All three bars share sumEvaluate as their maximum, so each shows its grade's share of
        // the total; with sum 0 each max and progress is 0.
        pbGoodEva.setMax(sumEvaluate);
        pbGoodEva.setProgress(msg.getEvaluate_info().getGrade1());
        pbMediumEva.setMax(sumEvaluate);
        pbMediumEva.setProgress(msg.getEvaluate_info().getGrade2());
        pbBadEva.setMax(sumEvaluate);
        pbBadEva.setProgress(msg.getEvaluate_info().getGrade3());

        // One read-only chip is added per rating string; chips already in the group are not
        // removed here.
        for (int i = 0; i < msg.getEvaluate_info().getStrs().size(); i++) {
            //往标签中添加Chip
            Chip chip = new Chip(cgEvaText.getContext());
            chip.setText(msg.getEvaluate_info().getStrs().get(i).getStr());
            chip.setCheckable(false);//设置Chip不可选中
            chip.setCheckedIconVisible(true);//点击Chip是否带有打勾标记【true】
            chip.setGravity(Gravity.CENTER);
            chip.setChipCornerRadius(10.0f);
            chip.setTextAppearanceResource(R.style.ChipTextStyle);
            cgEvaText.addView(chip);
        }

        // The group is hidden only when the list is empty; otherwise it keeps its layout
        // visibility.
        if (msg.getEvaluate_info().getStrs().size() == 0) {
            cgEvaText.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_contact_driver)
    void clickEvent(View view) {
        // AntiShakeUtils rejects a click that follows too soon after the last one on this view, so
        // repeated taps do not stack dialogs.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Opens a custom popup built from the stored phone number and a fixed URL string.
        new XPopup.Builder(mContext)
                .asCustom(new RingUpDialog(mContext, driverTel, "http://ad.example/ad_of_cargo"))
                .show();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_driver_info;
    }
}
