/*
 * Shows a cargo owner's profile. onBindView sets the title and back navigation, then initData
 * requests the owner identified by the launching intent's "id" string extra. A successful response
 * is parsed with fastjson into BasicMsg<OwnerInfoMsg>, stored in msg, and copied into the views:
 * name, registration date, company, order counts, and a rating breakdown drawn as three progress
 * bars plus one chip per tag. The call button relies on that stored msg, so it does nothing until
 * the request has succeeded, and it also requires the current user to be verified.
 */
package cn.alterel.driver.controller.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.OwnerInfoMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.ImageUtils;
import cn.alterel.driver.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lxj.xpopup.XPopup;

import java.util.List;

//货主简介界面


public class OwnerDetailActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_verify_name)
    TextView tvVerifyName;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_company_name_tip)
    TextView tvCompanyNameTip;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.uc_company_address_tip)
    TextView ucCompanyAddressTip;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.uc_line1)
    View ucLine1;
    @BindView(R.id.uc_line2)
    View ucLine2;
    @BindView(R.id.tv_add_order_num)
    TextView tvAddOrderNum;
    @BindView(R.id.tv_end_order_num)
    TextView tvEndOrderNum;
    @BindView(R.id.uc_line3)
    View ucLine3;
    @BindView(R.id.uc_commit_tip)
    TextView ucCommitTip;
    @BindView(R.id.tv_commit_sum)
    TextView tvCommitSum;
    @BindView(R.id.tv_commit_good_scale)
    TextView tvCommitGoodScale;
    @BindView(R.id.tv_commit_good_progress)
    ProgressBar tvCommitGoodProgress;
    @BindView(R.id.tv_commit_good_num)
    TextView tvCommitGoodNum;
    @BindView(R.id.tv_commit_normal_progress)
    ProgressBar tvCommitNormalProgress;
    @BindView(R.id.tv_commit_normal_num)
    TextView tvCommitNormalNum;
    @BindView(R.id.tv_commit_bad_progress)
    ProgressBar tvCommitBadProgress;
    @BindView(R.id.tv_commit_bad_num)
    TextView tvCommitBadNum;
    @BindView(R.id.tv_commit_group)
    ChipGroup tvCommitGroup;
    @BindView(R.id.uc_good_commit_layout)
    LinearLayout ucGoodCommitLayout;
    /**
     * Null until the profile request succeeds; call() checks it before opening the dialog.
     */
    private OwnerInfoMsg msg;


    @Override
    public int setLayout() {
        return R.layout.activity_owner_detail;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // Set before the request starts, so the title appears even if loading fails.
        toolbarTitle.setText("货主简介");
        initToolbarNav(toolbar);
        initData();
    }

    private void initData() {
        // A missing "id" extra is passed on as null. mContext is cast to LineBaseActivity, so it
        // must be an instance of that class.
        Api.getOwnerInfo(getIntent().getStringExtra("id")).as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String t) {
                // The anonymous TypeReference keeps the generic OwnerInfoMsg type, so fastjson
                // builds the inner message object instead of a plain map.
                BasicMsg<OwnerInfoMsg> basicMsg = JSON.parseObject(t, new TypeReference<BasicMsg<OwnerInfoMsg>>() {
                });
                msg = basicMsg.getMsg();
                ImageUtils.loadWithDefault(msg.getHeadimg(), ivAvatar, mContext);
                // is_real is compared with the literal on the left, so a null value hides the badge.
                // Only the exact string "1" keeps the verified badge visible.
                if (!"1".equals(msg.getIs_real())) {
                    tvVerifyName.setVisibility(View.GONE);
                }

                tvName.setText(msg.getName());
                // reg_time is a numeric string of seconds; for example "86400" becomes 86400000
                // milliseconds before formatting as yyyy-MM-dd. A non-numeric value throws
                // NumberFormatException.
                tvCreateDate.setText(TimeUtils.millis2String(Long.valueOf(msg.getReg_time()) * 1000, "yyyy-MM-dd") + " 注册");
                tvCompanyName.setText(msg.getCompany_name());
                tvCompanyAddress.setText(msg.getCompany_addr());
                tvAddOrderNum.setText(msg.getAdded_ord_num());
                tvEndOrderNum.setText(msg.getEnded_ord_num());
                OwnerInfoMsg.EvaluateInfoBean evaluate_info = msg.getEvaluate_info();
                // The three grade counts add up to the total that every bar uses as its maximum.
                // For example, grades 6, 3 and 1 give a total of 10, so the good bar shows 6/10
                // and the bad bar shows 1/10.
                int total = evaluate_info.getGrade1() + evaluate_info.getGrade2() + evaluate_info.getGrade3();
                // With no ratings the total is 0, so all three bars have a maximum and progress of
                // 0 and show empty.
                tvCommitGoodProgress.setMax(total);
                tvCommitGoodProgress.setProgress(evaluate_info.getGrade1());
                tvCommitNormalProgress.setMax(total);
                tvCommitNormalProgress.setProgress(evaluate_info.getGrade2());
                tvCommitBadProgress.setMax(total);
                tvCommitBadProgress.setProgress(evaluate_info.getGrade3());
                // Appending "" turns the int into text; setText(int) would instead treat the
                // number as a string resource id.
                tvCommitGoodNum.setText(evaluate_info.getGrade1() + "");
                tvCommitNormalNum.setText(evaluate_info.getGrade2() + "");
                tvCommitBadNum.setText(evaluate_info.getGrade3() + "");
                tvCommitSum.setText(total + "条评价");
                // The helper receives all three counts, so the good-rate text and the bars come
                // from the same numbers.
                tvCommitGoodScale.setText(AppUtil.goodScale(evaluate_info.getGrade1(), evaluate_info.getGrade2(), evaluate_info.getGrade3()));
                List<OwnerInfoMsg.EvaluateInfoBean.StrsBean> strs = msg.getEvaluate_info().getStrs();
                // Each tag becomes one chip labelled "tag count". Chips are appended to the group
                // and are not cleared here.
                for (int i = 0; i < strs.size(); i++) {
                    Chip chip = new Chip(mContext);
                    chip.setText(strs.get(i).getStr() + " " + strs.get(i).getNum());
                    chip.setCheckable(false);
                    chip.setCheckedIconVisible(true);
                    chip.setGravity(Gravity.CENTER);
                    // The corner radius and padding values are raw pixels, not dp.
                    chip.setChipCornerRadius(10);
                    chip.setPadding(10, 10, 10, 10);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The bottom margin of 10 pixels spaces the chips vertically inside the group.
                    layoutParams.setMargins(0, 0, 0, 10);
                    chip.setLayoutParams(layoutParams);
                    chip.setTextAppearanceResource(R.style.ChipTextStyle);
                    tvCommitGroup.addView(chip);
                }
            }

            @Override
            public void onFail(boolean isAuthError, Object errorInfo) {

            }
        });
    }

    @OnClick(R.id.tv_call)
    void call(View view) {
        // Repeated taps within the anti-shake window are dropped before any other checks run.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // This checks the logged-in user's verification, not the owner's; unverified users get the
        // verification dialog instead of the call.
        if (!"1".equals(AppUtil.getUserInfo().getIs_real())) {
            AppUtil.showDialogVerify(OwnerDetailActivity.this);
            return;
        }
        if (msg != null) {
            // The dialog gets the owner's phone number together with a fixed ad address.
            new XPopup.Builder(mContext)
                    .asCustom(new RingUpDialog(mContext, msg.getTel(), "http://ad.freight.example/ad_of_cargo"))
                    .show();
        }
    }
}
