/*
 * Shows the legal notice list. Tapping any of the five items opens AgreementRuleActivity with a
 * "title" extra chosen by the tapped item's id.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * @类 名: LegalNoticeActivity
 * @包 名: cn.alterel.driver.controller.activity
 * @描 述: 法律公告Activity
 */
public class LegalNoticeActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    /**
     * @Description: 初始化视图
     */
    private void initView() {
        // Sets the title and toolbar navigation once, when views are bound.
        toolbarTitle.setText("法律公告");
        initToolbarNav(toolbar);
    }

    /**
     * @param v 被点击的视图
     * @Description: 点击事件
     */
    @OnClick({R.id.cv_legal_notice_item1, R.id.cv_legal_notice_item2, R.id.cv_legal_notice_item3,
            R.id.cv_legal_notice_item4, R.id.cv_legal_notice_item5})
    void clickEvent(View v) {
        // Returns early on taps that AntiShakeUtils treats as repeats.
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        // The Intent is built before the switch, so an id outside the five cases would still start
        // AgreementRuleActivity, just with no title extra. Only these five ids route here.
        Intent intent = new Intent(mContext, AgreementRuleActivity.class);
        switch (v.getId()) {
            case R.id.cv_legal_notice_item1:
                intent.putExtra("title", "平台个人信息管理规则（公用）");
                break;
            case R.id.cv_legal_notice_item2:
                intent.putExtra("title", "平台交易规则和保障条款（公用）");
                break;
            case R.id.cv_legal_notice_item3:
                intent.putExtra("title", "SUNS平台账户注销须知（公用）");
                break;
            case R.id.cv_legal_notice_item4:
                intent.putExtra("title", "用户授权协议（公用）");
                break;
            case R.id.cv_legal_notice_item5:
                intent.putExtra("title", "通知");
                break;
        }
        // The receiving screen reads only what this intent carries, so the title string is its
        // sole input from here.
        startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_legal_notice;
    }
}
