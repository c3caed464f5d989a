/*
 * Shows the driver's current payee and a list of other payees, and lets the user switch between a
 * "set" pane and a "my payees" pane, add a payee or remove one. onBindView builds the list adapter
 * and loads the payee list once. onResume and an EventBus message with code 9 both reload the user
 * info, which sets mPaypwd and picks between the current-payee card and the add button. Both
 * removal paths open RemoveReceiverDialog and send the confirmed password to Api. On success the
 * own-payee path reloads user info, and the list path drops the row locally.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.MyPayeeAdapter;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.PayeeInfoMsg;
import cn.alterel.driver.json.UserInfoMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.ImageUtils;
import cn.alterel.driver.view.dialog.RemoveReceiverDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DriverReceiverActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rl_setting_receiver)
    RelativeLayout rlSettingReceiver;
    @BindView(R.id.rl_my_receiver)
    RelativeLayout rlMyReceiver;
    @BindView(R.id.setting_receiver_line)
    RelativeLayout settingReceiverLine;
    @BindView(R.id.my_receiver_line)
    RelativeLayout myReceiverLine;
    @BindView(R.id.btn_adr_set_receiver)
    Button btnAdrSetReceiver;
    @BindView(R.id.ac_receiver_people_btn)
    RelativeLayout acReceiverPeopleBtn;
    @BindView(R.id.adr_receiver_person_text)
    TextView adrReceiverPersonText;
    @BindView(R.id.iv_receiver_img)
    ImageView ivReceiverImg;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_receiver_tel)
    TextView tvReceiverTel;
    @BindView(R.id.tv_remove_receiver)
    TextView tvRemoveReceiver;
    @BindView(R.id.driver_receiver)
    RelativeLayout driverReceiver;
    @BindView(R.id.setting_receiver_layout)
    LinearLayout settingReceiverLayout;
    @BindView(R.id.ac_image)
    ImageView acImage;

    /**
     * Holds has_pay_pwd as a string. It starts at "1", so until the first user-info response
     * arrives, both the add and remove actions are allowed.
     */
    private String mPaypwd = "1";
    @BindView(R.id.rv)
    RecyclerView rv;
    private String mPayeeId = "";
    @BindView(R.id.my_receiver_layout)
    LinearLayout myReceiverLayout;
    /**
     * Created in initView and filled by initMyIsReceiver. A removed row is taken out of it
     * directly, not reloaded from the server.
     */
    private MyPayeeAdapter adapter;
    /**
     * Copied from payee_tel only when the user info carries a non-empty one.
     */
    private String mPayTel = "";

    @Override
    public int setLayout() {
        return R.layout.activity_driver_receiver;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // initView must run first because the payee-list response calls adapter.setNewData. If the
        // order were reversed, the adapter could still be null when that response arrives.
        initView();
        initMyIsReceiver();
    }

    private void initMyIsReceiver() {
        // The subscription is tied to the activity lifecycle by getAutoDispose. Failures are
        // ignored, so the list stays as it was.
        Api.getMyPayeeList().as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String data) {
                // The response is a BasicMsg envelope. Its list replaces the adapter's whole
                // contents rather than being appended.
                BasicMsg<PayeeInfoMsg> msg = JSON.parseObject(data, new TypeReference<BasicMsg<PayeeInfoMsg>>() {
                });
                PayeeInfoMsg message = msg.getMsg();
                adapter.setNewData(message.getList());
            }

            @Override
            public void onFail(boolean isNetworkError, Object errorData) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user info reloads on every resume, so coming back from SetDriverReceiverActivity
        // shows the new payee and the current pay-password state.
        initDate();
    }

    private void initDate() {
        // Errors reach the empty Throwable consumer, so on failure the card, the button and
        // mPaypwd keep their previous values.
        Api.getUserInfo().as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        BasicMsg<UserInfoMsg> msg = JSON.parseObject(response, new TypeReference<BasicMsg<UserInfoMsg>>() {
                        });
                        UserInfoMsg userInfo = msg.getMsg();
                        // The raw response string is stored through AppUtil before any field is
                        // read from it.
                        AppUtil.setUserInfo(response);
                        // Concatenating with "" turns the value into the string that setReceiver
                        // and removeReceiver compare; for example, 2 becomes "2".
                        mPaypwd = userInfo.getHas_pay_pwd() + "";
                        // A null or empty payee_tel hides the payee card and shows the add button.
                        // Otherwise the card is filled with the name, phone number and head image.
                        if (TextUtils.isEmpty(userInfo.getPayee_tel())) {
                            driverReceiver.setVisibility(View.GONE);
                            acReceiverPeopleBtn.setVisibility(View.VISIBLE);
                        } else {
                            driverReceiver.setVisibility(View.VISIBLE);
                            acReceiverPeopleBtn.setVisibility(View.GONE);
                            mPayTel = userInfo.getPayee_tel();
                            tvReceiverTel.setText(mPayTel);
                            tvReceiverName.setText(userInfo.getPayee_name());
                            ImageUtils.load(userInfo.getPayee_headimg(), ivReceiverImg, mContext);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @OnClick(R.id.btn_adr_set_receiver)
    void setReceiver(View view) {
        // AntiShakeUtils rejects a click that follows another too closely, on top of the
        // listener's own debouncing.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Only "2" blocks and shows the toast. Any other value, including the initial "1", opens
        // SetDriverReceiverActivity.
        if ("2".equals(mPaypwd)) {
            SunsToastUtils.showCenterShortToast("请先设置支付密码");
        } else {
            startActivity(new Intent(mContext, SetDriverReceiverActivity.class));
        }
    }

    @OnClick(R.id.driver_receiver)
    void gotoDriverReceiver(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        startActivity(new Intent(mContext, DelegationOfAttorneyActivity.class));
    }

    @OnClick(R.id.tv_remove_receiver)
    void removeReceiver(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Removal requires exactly "1". Any other value, such as "2", only shows the toast, which
        // is stricter than the check in setReceiver.
        if ("1".equals(mPaypwd)) {
            RemoveReceiverDialog dialog = new RemoveReceiverDialog(mContext);
            dialog.setOnComfirmListener(new RemoveReceiverDialog.OnComfirmListener() {
                @Override
                public void onComfirm(String pwd) {
                    // The password typed in the dialog is sent to Api. On success, initDate
                    // reloads user info so the card is swapped back for the add button.
                    Api.driverUnsetPayee(pwd).as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                        @Override
                        public void onSuccess(String data) {
                            SunsToastUtils.showCenterShortToast("解除成功");
                            initDate();
                        }

                        @Override
                        public void onFail(boolean isNetworkError, Object errorData) {

                        }
                    });
                }
            });
            // The confirm listener is attached before the dialog is shown through XPopup, so a
            // confirm can't be missed.
            new XPopup.Builder(mContext).asCustom(dialog).show();
        } else {
            SunsToastUtils.showCenterShortToast("请先设置支付密码");
        }
    }

    @OnClick(R.id.rl_setting_receiver)
    void showSetting(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // The underlines switch between INVISIBLE and VISIBLE, so they keep their space, while the
        // two panes switch between GONE and VISIBLE. myReceiver below is the mirror image of this
        // method.
        myReceiverLine.setVisibility(View.INVISIBLE);
        settingReceiverLine.setVisibility(View.VISIBLE);
        settingReceiverLayout.setVisibility(View.VISIBLE);
        myReceiverLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.rl_my_receiver)
    void myReceiver(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        myReceiverLine.setVisibility(View.VISIBLE);
        settingReceiverLine.setVisibility(View.INVISIBLE);
        settingReceiverLayout.setVisibility(View.GONE);
        myReceiverLayout.setVisibility(View.VISIBLE);
    }

    private void initView() {
        toolbarTitle.setText("设置代收人");
        initToolbarNav(toolbar);

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyPayeeAdapter(R.layout.item_receiver_people);
        // Attaches the adapter to rv so that item child clicks are reported back to it.
        adapter.bindToRecyclerView(rv);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row's remove button reacts; other child views in the row are ignored.
                if (view.getId() == R.id.tv_remove_btn) {
                    RemoveReceiverDialog dialog = new RemoveReceiverDialog(mContext);
                    dialog.setOnComfirmListener(new RemoveReceiverDialog.OnComfirmListener() {
                        @Override
                        public void onComfirm(String pwd) {
                            // The item is looked up when the dialog is confirmed, using the
                            // position captured when the button was clicked.
                            PayeeInfoMsg.ListBean listBean = (PayeeInfoMsg.ListBean) adapter.getItem(position);
                            Api.unsetOtherPayee(pwd, listBean.getId())
                                    .as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                                @Override
                                public void onSuccess(String data) {
                                    SunsToastUtils.showCenterShortToast("解除成功");
                                    // On success the row is removed at that same position instead
                                    // of reloading the list.
                                    adapter.remove(position);
                                }

                                @Override
                                public void onFail(boolean isNetworkError, Object errorData) {
                                }
                            });
                        }
                    });
                    new XPopup.Builder(mContext).asCustom(dialog).show();
                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessage(EventMessage m) {
        // Only code 9 triggers a user-info reload; every other code is ignored.
        if (m.getCode() == 9) {
            initDate();
        }
    }

}
