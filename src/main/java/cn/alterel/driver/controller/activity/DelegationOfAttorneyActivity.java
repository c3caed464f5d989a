/*
 * Fills a power-of-attorney screen from cached user info and loads an agreement's rule list from
 * the server. The current user's own name, ID number, phone and avatar fill one block of views.
 * The payee's details and the time the payee was set come from the same user info object and fill
 * a second block. onBindView calls initView before initData, because initView creates the adapter
 * that initData's network callback later fills.
 */
package cn.alterel.driver.controller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.AgreementRuleAdapter;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.LegalMsg;
import cn.alterel.driver.json.UserInfoMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.ImageUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * 功能描述：代收运费委托书界面
 */
public class DelegationOfAttorneyActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;

    @BindView(R.id.iv_delegation_attorney_headimg)
    ImageView ivDelegationAttorneyHeadimg;
    /**
     * Only the *_text views and the avatars receive data in this class; these name, identity and
     * phone views are bound but never written here.
     */
    @BindView(R.id.delegation_attorney_name)
    TextView delegationAttorneyName;
    @BindView(R.id.delegation_attorney_identity)
    TextView delegationAttorneyIdentity;
    @BindView(R.id.delegation_attorney_tel)
    TextView delegationAttorneyTel;
    @BindView(R.id.tv_delegation_attorney_name_text)
    TextView tvDelegationAttorneyNameText;
    @BindView(R.id.tv_delegation_attorney_identity_text)
    TextView tvDelegationAttorneyIdentityText;
    @BindView(R.id.tv_delegation_attorney_tel_text)
    TextView tvDelegationAttorneyTelText;
    @BindView(R.id.attorney_line)
    View attorneyLine;

    @BindView(R.id.iv_receiver_person_headimg)
    ImageView ivReceiverPersonHeadimg;
    @BindView(R.id.receiver_person_name)
    TextView receiverPersonName;
    @BindView(R.id.receiver_person_identity)
    TextView receiverPersonIdentity;
    @BindView(R.id.receiver_person_tel)
    TextView receiverPersonTel;
    @BindView(R.id.receiver_person_setting_time)
    TextView receiverPersonSettingTime;
    @BindView(R.id.tv_receiver_person_name_text)
    TextView tvReceiverPersonNameText;
    @BindView(R.id.tv_receiver_person_identity_text)
    TextView tvReceiverPersonIdentityText;
    @BindView(R.id.tv_receiver_person_tel_text)
    TextView tvReceiverPersonTelText;
    @BindView(R.id.tv_payee_setting_time)
    TextView tvPayeeSettingTime;

    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in initView and filled later by the success callback in initData; each rule is drawn
     * with the item_image layout.
     */
    private AgreementRuleAdapter agreementRuleAdapter;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // This order matters: initData's callback calls setNewData on agreementRuleAdapter, which
        // exists only after initView has run.
        initView();
        initData();
    }

    private void initData() {
        // Every value shown below comes from this locally held user object, so this part of the
        // screen needs no network call.
        UserInfoMsg userInfoMsg = AppUtil.getUserInfo();

        ImageUtils.load(userInfoMsg.getHeadimg(), ivDelegationAttorneyHeadimg, mContext);
        tvDelegationAttorneyNameText.setText(userInfoMsg.getName());
        tvDelegationAttorneyIdentityText.setText(userInfoMsg.getId_card_num());
        tvDelegationAttorneyTelText.setText(userInfoMsg.getTel());

        ImageUtils.load(userInfoMsg.getPayee_headimg(), ivReceiverPersonHeadimg, mContext);
        tvReceiverPersonNameText.setText(userInfoMsg.getPayee_name());
        tvReceiverPersonIdentityText.setText(userInfoMsg.getPayee_id_card_num());
        tvReceiverPersonTelText.setText(userInfoMsg.getPayee_tel());
        // payee_set_time is read as seconds and multiplied by 1000L to get milliseconds; for
        // example 90 becomes 90000 ms, then it is formatted to minute precision as yyyy-MM-dd
        // HH:mm.
        tvPayeeSettingTime.setText(TimeUtils.millis2String(Long.valueOf(userInfoMsg.getPayee_set_time()) * 1000L, "yyyy-MM-dd HH:mm"));


        // The agreement is requested by its fixed title; the subscription is scoped with
        // getAutoDispose(), and LoadingObserver receives this activity cast to LineBaseActivity.
        Api.transportGoodsAgreement("代收运费委托协议(司机)").as(getAutoDispose()).subscribe(new LoadingObserver<java.lang.String>((LineBaseActivity) mContext) {
            @Override
            public void onFail(boolean retry, Object type) {

            }

            @Override
            public void onSuccess(java.lang.String body) {
                // The anonymous TypeReference subclass keeps the full generic type, so the nested
                // msg is parsed as LegalMsg rather than as a plain map.
                BasicMsg<LegalMsg> basicMsg = JSON.parseObject(body, new TypeReference<BasicMsg<LegalMsg>>() {
                });
                // Replaces the adapter's whole data set with the returned list instead of
                // appending to it.
                agreementRuleAdapter.setNewData(basicMsg.getMsg().getList());
            }
        });
    }

    private void initView() {
        toolbarTitle.setText("代收委托书");
        initToolbarNav(toolbar);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        agreementRuleAdapter = new AgreementRuleAdapter(R.layout.item_image);
        agreementRuleAdapter.bindToRecyclerView(rv);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_delegation_of_attorney;
    }
}
