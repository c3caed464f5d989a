/*
 * A screen with one reason field for cancelling an order. onBindView sets the title and back
 * navigation and reads the order id. A cancelOrder click passes an anti-shake check, then a
 * trimmed non-empty reason check, before the id and reason are sent. The request is tied to the
 * activity through getAutoDispose and reports through a LoadingObserver built on this activity.
 */
package cn.alterel.driver.controller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * 取消订单 for an order in transit (OrderDetailActivity, extras "id" and "position"): the typed
 * reason goes to Api.orderApplyStop; on success event 6 (CANCEL_ORDER_SUCESS) lets the detail
 * screen pass the position on and close, and this screen closes.
 */
public class CancelOrderActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.et_cancel_reason)
    EditText etCancelReason;

    /**
     * Read once from the intent's "id" extra and sent unchanged; null when the extra is absent.
     * Only "id" is read here, not "position".
     */
    private String id;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("取消订单");
        initToolbarNav(toolbar);
        id = getIntent().getStringExtra("id");
    }

    @OnClick(R.id.btn_cancel_order)
    void cancelOrder(View view) {
        // When AntiShakeUtils rejects the click, the method returns before reading the reason.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Trimmed, so a reason of only spaces gets the 请填写取消原因 toast and sends nothing.
        String reason = etCancelReason.getText().toString().trim();
        if (reason.isEmpty()) {
            SunsToastUtils.showCenterShortToast("请填写取消原因");
            return;
        }
        // Sends the id and reason in that order; the as(getAutoDispose()) step ties the
        // subscription to this activity.
        Api.orderApplyStop(id, reason)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        SunsToastUtils.showCenterShortToast("已提交取消申请");
                        // The toast, event and finish run only on success; on failure the screen
                        // stays open with the reason kept.
                        EventBusUtils.post(new EventMessage<>(6));
                        finish();
                    }

                    @Override
                    public void onFail(boolean isNetError, Object o) {
                    }
                });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_cancel_order;
    }
}
