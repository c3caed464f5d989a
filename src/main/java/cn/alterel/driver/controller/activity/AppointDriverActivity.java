/*
 * Lets the user appoint a driver to an order by typing the driver's phone number. When the field
 * holds exactly 11 characters, the driver is fetched, the info card is shown and the driver's id
 * is kept in mDriverId. The card, appoint and contact clicks all read that shared state. A
 * confirmed appointment sends the order id with mDriverId. On success it shows a toast, optionally
 * posts event 70 with the list position, and closes the screen. Any other length hides the card
 * but leaves the last fetched id in place.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.DriverInfoMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.ImageUtils;
import cn.alterel.driver.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class AppointDriverActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_certificate_state)
    TextView tvCertificateState;
    @BindView(R.id.tv_plate_num)
    TextView tvPlateNum;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_appoint_driver)
    TextView tvAppointDriver;
    @BindView(R.id.tv_contact_driver)
    TextView tvContactDriver;
    @BindView(R.id.cv_driver_info)
    CardView cvDriverInfo;

    /**
     * Order id from the "oid" extra, sent together with mDriverId when appointing.
     */
    private java.lang.String oid = "";
    /**
     * Empty until a lookup succeeds; each later successful lookup overwrites it.
     */
    private java.lang.String mDriverId = "";
    /**
     * Position from the "position" extra, default 0, carried as the payload of event 70.
     */
    private int mPosition = 0;
    /**
     * Set from "is_first", default false; only when true does a successful appointment post event
     * 70.
     */
    private boolean isFirst = false;
    /**
     * Copies of the fetched driver's id, avatar, name and phone, overwritten by each successful
     * lookup.
     */
    private java.lang.String cbDriverId = "";
    private java.lang.String cbDriverHeadImg = "";
    private java.lang.String cbDriverName = "";
    private java.lang.String cbDriverTel = "";
    /**
     * Latest raw text of the phone field, refreshed on every text change.
     */
    private java.lang.String mTel = "";

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("指定司机");
        initToolbarNav(toolbar);
        isFirst = getIntent().getBooleanExtra("is_first",false);
        oid = getIntent().getStringExtra("oid");
        mPosition = getIntent().getIntExtra("position", 0);
    }

    private void initView(DriverInfoMsg driverInfoMsg) {
        ImageUtils.load(driverInfoMsg.getHeadimg(),ivAvatar,mContext);
        tvName.setText(driverInfoMsg.getName());
        tvPlateNum.setText(driverInfoMsg.getTel());
        // Only a check_state of "3" shows the certified label; any other value, including null,
        // shows the uncertified one.
        tvCertificateState.setText("3".equals(driverInfoMsg.getCheck_state()) ? "已认证" : "未认证");
    }

    private void initDate(java.lang.String tel) {
        Api.getDriverInfo(tel)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<java.lang.String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(java.lang.String s) {
                        // The card is made visible before the response is parsed.
                        cvDriverInfo.setVisibility(View.VISIBLE);
                        BasicMsg<DriverInfoMsg> driverInfoMsgBasicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<DriverInfoMsg>>() {
                        });
                        DriverInfoMsg driverInfoMsg = driverInfoMsgBasicMsg.getMsg();
                        mDriverId = driverInfoMsg.getId();
                        initView(driverInfoMsg);
                        cbDriverHeadImg = driverInfoMsg.getHeadimg();
                        cbDriverId = driverInfoMsg.getId();
                        cbDriverName = driverInfoMsg.getName();
                        cbDriverTel = driverInfoMsg.getTel();
                    }

                    @Override
                    public void onFail(boolean notNewWork, Object code) {

                    }
                });
    }

    @OnTextChanged(R.id.et_tel)
    void textChange() {
        mTel = etTel.getText().toString();
        // Typing "1380013800" (10 characters) hides the card, adding an 11th digit starts a
        // lookup, and a 12th hides it again. Each return to exactly 11 characters sends a new
        // request.
        if (11 == mTel.length()) {
            initDate(mTel);
        } else {
            cvDriverInfo.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.cv_driver_info, R.id.tv_appoint_driver, R.id.tv_contact_driver})
    void clickEvent(View view){
        // Rapid repeat taps are dropped here, on top of the binding's own debouncing listener.
        if (AntiShakeUtils.isInvalidClick(view))return;
        switch (view.getId()){
            case R.id.cv_driver_info:
                startActivity(new Intent(mContext,DriverInfoActivity.class).putExtra("driverId",mDriverId));
                break;
            case R.id.tv_appoint_driver:
                XPopup.Builder b = new XPopup.Builder(mContext);
                // Caps the dialog at 70% of the screen width; a 1080 px wide screen gives 756 px.
                int width = (int) ((ScreenUtils.getScreenWidth()) * 0.7);
                b.maxWidth(width)
                        .asConfirm("", "确认指定该司机？", "取消", "确认",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Sends whichever driver id the last successful lookup
                                        // stored, even if the field has since changed.
                                        Api.transportOrdCarrierSetDriver(oid,mDriverId)
                                                .as(getAutoDispose())
                                                .subscribe(new LoadingObserver<java.lang.String>((LineBaseActivity) mContext) {
                                                    @Override
                                                    public void onSuccess(java.lang.String s) {
                                                        SunsToastUtils.showCenterShortToast("操作成功");
                                                        if (isFirst)
                                                            EventBusUtils.post(new EventMessage<>(70, mPosition));
                                                        // The screen closes only after the server call
                                                        // succeeds; cancelling the dialog or a failure
                                                        // leaves it open.
                                                        finish();
                                                    }

                                                    @Override
                                                    public void onFail(boolean notNewWork, Object code) {

                                                    }
                                                });
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                    }
                                }, false, R.layout.my_confim_popup)
                        .show();
                break;
            case R.id.tv_contact_driver:
                XPopup.Builder builder1 = new XPopup.Builder(mContext);
                // The dialog receives the typed text in mTel, not the phone number returned by the
                // lookup.
                builder1.asCustom(new RingUpDialog(mContext,mTel,"http://ad.example/ad_of_cargo"))
                        .show();
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_appoint_driver;
    }
}
