/*
 * Screen where the user types free-text feedback and submits it. onBindView sets the title and
 * toolbar, then installs a watcher that mirrors the current character count into tvTextNumber. A
 * submit click rejects empty text and sends the text through Api.feedBackText, with the request
 * tied to the activity's lifecycle via AutoDispose. On success it shows a confirmation dialog
 * whose confirm button closes the screen.
 */
package cn.alterel.driver.controller.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class FeedbackActivity extends LineBaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.et_feed_back_text)
    EditText etFeedBackText;
    @BindView(R.id.tv_text_number)
    TextView tvTextNumber;
    @BindView(R.id.btn_feed_back_commit)
    Button btnFeedBackCommit;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("咨询投诉");
        initToolbarNav(toolbar);
        initData();

    }

    private void initData() {
        // onTextChanged runs after every edit and writes s.length(); for example, typing 12
        // characters shows 12 and deleting one shows 11. The other two callbacks are left empty.
        etFeedBackText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvTextNumber.setText(s.length() + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_feedback;
    }

    @OnClick(R.id.btn_feed_back_commit)
    void clickEvent(View view) {
        // Rapid repeat taps are dropped before any validation or request is made.
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // Only an exactly empty string is rejected here; any non-empty text, including spaces,
        // goes to the request.
        if ("".equals(etFeedBackText.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请填写您的意见");
            return;
        }
        // AutoDispose ends the subscription with the activity's lifecycle, so the callbacks do not
        // run after the screen is gone. mContext is cast to LineBaseActivity for LoadingObserver's
        // constructor.
        Api.feedBackText(etFeedBackText.getText().toString()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String s) {
                // The dialog ignores outside taps and is capped at 70% of the screen width, e.g.
                // 1080 px gives (int)(1080 * .7) = 756. Only confirm finishes the activity; cancel
                // leaves the user on the screen.
                new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(false)
                        .maxWidth((int)( ScreenUtils.getScreenWidth() * .7))
                        .asConfirm("", "我们已经收到,感谢您的反馈。", "好的", "确认", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, false, R.layout.dialog_feedback_ensure)
                        .show();


            }

            // Nothing is done on failure, so the entered text stays in the field and can be
            // submitted again.
            @Override
            public void onFail(boolean isShowLoading, Object o) {

            }
        });
    }
}
