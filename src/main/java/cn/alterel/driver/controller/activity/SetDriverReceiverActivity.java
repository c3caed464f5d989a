/*
 * Lets a driver name another user to collect freight payments. Typing a valid 11-digit mobile
 * number looks up the payee. The driver then picks a relation option, uploads a proof image, ticks
 * the agreement and submits with the payment password. Three fields hold the state gathered along
 * the way: id from the lookup, imagePathKey from the upload and mPayeeRelation from the relation
 * options, and submit sends all three. Each successful lookup calls resetData first, so a previous
 * payee's selection, relation and proof are not reused. The upload runs in onActivityResult: it
 * fetches a token and key, then hands the file to FileUploadUtil and keeps the returned key.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.PayeeInfoMsg;
import cn.alterel.driver.json.QiNiuTokenMsg;
import cn.alterel.driver.json.UserInfoMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.FileUploadUtil;
import cn.alterel.driver.util.ImageUtils;
import cn.alterel.driver.view.dialog.RemoveReceiverDialog;
import cn.alterel.driver.view.dialog.SelectPhotoDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Describe: 设置代收
 */
public class SetDriverReceiverActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.et_search_receiver_people)
    EditText etSearchReceiverPeople;
    @BindView(R.id.iv_receiver_headimg)
    ImageView ivReceiverHeadimg;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_receiver_tel)
    TextView tvReceiverTel;
    @BindView(R.id.rb_receiver_radio_btn)
    RadioButton rbReceiverRadioBtn;
    @BindView(R.id.tv_choose_relation_type1)
    TextView tvChooseRelationType1;
    @BindView(R.id.tv_choose_relation_type2)
    TextView tvChooseRelationType2;
    @BindView(R.id.receiver_relation_img)
    TextView receiverRelationImg;
    @BindView(R.id.iv_receiver_img)
    ImageView ivReceiverImg;
    @BindView(R.id.receiver_img_list)
    RecyclerView receiverImgList;
    @BindView(R.id.rb_receiver_agree_radio_btn)
    RadioButton rbReceiverAgreeRadioBtn;
    @BindView(R.id.receiver_agree_text)
    TextView receiverAgreeText;
    @BindView(R.id.set_receiver_book)
    TextView setReceiverBook;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.asdr_receiver_info)
    LinearLayout asdrReceiverInfo;
    /**
     * Payee id set by the lookup's onSuccess and sent as the payee on submit; it stays empty until
     * a lookup succeeds, and resetData does not clear it.
     */
    private String id = "";
    /**
     * Key returned by a finished upload. Empty means no proof yet, and submit refuses in that
     * case; resetData sets it back to empty.
     */
    private String imagePathKey = "";
    /**
     * Label text of the highlighted relation option, sent unchanged to setPayeeInfo. It starts as
     * the first option's label.
     */
    String mPayeeRelation = "";


    @Override
    public int setLayout() {
        return R.layout.activity_set_driver_receiver;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    /**
     * Sets the title and navigation, defaults the relation to the first option and attaches the
     * watcher that drives the payee lookup.
     */
    private void initView() {
        toolbarTitle.setText("设置代收");
        initToolbarNav(toolbar);
        mPayeeRelation = tvChooseRelationType1.getText().toString();
        etSearchReceiverPeople.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a full 11-character entry is checked. Any other length hides the payee
                // card, so deleting one digit after a lookup hides it again.
                if (etSearchReceiverPeople.getText().length() == 11) {
                    // An 11-character entry that fails the exact mobile pattern, such as one
                    // containing a letter, hides the card and shows a toast without calling the
                    // API.
                    if (RegexUtils.isMobileExact(etSearchReceiverPeople.getText().toString())) {
                        // Every edit that leaves 11 valid digits starts a new request.
                        // getAutoDispose ties the request to this activity's lifecycle.
                        Api.getPayeeInfo(etSearchReceiverPeople.getText().toString())
                                .as(getAutoDispose())
                                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                                    @Override
                                    public void onSuccess(String msgResponse) {
                                        // The form is reset before the new payee is shown, so the
                                        // radio state, relation and proof image of the previous
                                        // lookup are not submitted with this id.
                                        resetData();
                                        asdrReceiverInfo.setVisibility(View.VISIBLE);
                                        // The response wraps a single ListBean in msg. Its id
                                        // becomes the payee sent on submit.
                                        BasicMsg<PayeeInfoMsg.ListBean> payeeInfoMsg = JSON.parseObject(msgResponse, new TypeReference<BasicMsg<PayeeInfoMsg.ListBean>>() {
                                        });

                                        PayeeInfoMsg.ListBean listBean = payeeInfoMsg.getMsg();
                                        tvReceiverName.setText(listBean.getName());
                                        tvReceiverTel.setText(listBean.getTel());
                                        ImageUtils.load(listBean.getHeadimg(),ivReceiverHeadimg,mContext);
                                        id = listBean.getId();
                                    }

                                    @Override
                                    public void onFail(boolean isNetError, Object msgRrror) {
                                        resetData();
                                        id = "";
                                        asdrReceiverInfo.setVisibility(View.GONE);
                                    }
                                });
                    } else {
                        asdrReceiverInfo.setVisibility(View.GONE);
                        SunsToastUtils.showCenterShortToast("请输入正确的手机号");
                    }
                } else {
                    asdrReceiverInfo.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Puts the form back to its start state: both radio buttons unchecked, the first relation
     * highlighted, the placeholder image shown and the upload key emptied. The highlight styling
     * here must match the first case of chooseType so the visible choice agrees with
     * mPayeeRelation.
     */
    private void resetData() {
        rbReceiverRadioBtn.setChecked(false);
        rbReceiverAgreeRadioBtn.setChecked(false);

        mPayeeRelation = tvChooseRelationType1.getText().toString();
        tvChooseRelationType1.setBackgroundResource(R.drawable.btn_invoice_detail);
        tvChooseRelationType1.setTextColor(getResources().getColor(R.color.red));

        tvChooseRelationType2.setBackgroundResource(R.drawable.btn_black_line);
        tvChooseRelationType2.setTextColor(getResources().getColor(R.color.gray_9191));

        Glide.with(mContext).load(R.drawable.cargovideo).into(ivReceiverImg);
        imagePathKey = "";

    }

    /**
     * Checks run in a fixed order: payee selected, proof uploaded, agreement ticked. The first
     * failure shows a toast and stops the submit. After that, the password dialog appears only
     * when has_pay_pwd equals 1. Confirming the dialog sends id, relation, image key and the typed
     * password.
     */
    @OnClick(R.id.btn_submit)
    void submit(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (!rbReceiverRadioBtn.isChecked()) {
            SunsToastUtils.showCenterShortToast("请选择代收人");
            return;
        }
        if (TextUtils.isEmpty(imagePathKey)) {
            SunsToastUtils.showCenterShortToast("请上传凭证");
            return;
        }

        if (!rbReceiverAgreeRadioBtn.isChecked()) {
            SunsToastUtils.showCenterShortToast("请勾选同意代收运费委托协议");
            return;
        }
        UserInfoMsg userInfoMsg = AppUtil.getUserInfo();

        LogUtils.e(userInfoMsg.getHas_pay_pwd());

        // Any value other than 1 counts as no payment password, so the flow ends with a toast and
        // no request is sent.
        if (1 == userInfoMsg.getHas_pay_pwd()) {
            RemoveReceiverDialog removeReceiverDialog = new RemoveReceiverDialog(mContext);
            removeReceiverDialog.setOnComfirmListener(new RemoveReceiverDialog.OnComfirmListener() {

                @Override
                public void onComfirm(String pwd) {
                    Api.setPayeeInfo(id, mPayeeRelation, imagePathKey, pwd)
                            .as(getAutoDispose())
                            .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                                @Override
                                public void onSuccess(String response) {
                                    SunsToastUtils.showCenterShortToast("设置成功");
                                    // Posts an EventBus message with code 9 for subscribers, then
                                    // closes this screen.
                                    EventBusUtils.post(new EventMessage<>(9));
                                    finish();
                                }

                                @Override
                                public void onFail(boolean isNetError, Object msgRrror) {

                                }
                            });
                }
            });
            new XPopup.Builder(mContext).asCustom(removeReceiverDialog).show();
        } else {
            SunsToastUtils.showCenterShortToast("请先设置支付密码");
        }


    }

    /**
     * Highlights the tapped option with red text and the btn_invoice_detail background and greys
     * out the other one. The tapped option's label is stored in mPayeeRelation, so the choice sent
     * on submit always matches the highlight.
     */
    @OnClick({R.id.tv_choose_relation_type1, R.id.tv_choose_relation_type2})
    void chooseType(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_choose_relation_type1:
                tvChooseRelationType1.setBackgroundResource(R.drawable.btn_invoice_detail);
                tvChooseRelationType1.setTextColor(getResources().getColor(R.color.red));
                mPayeeRelation = tvChooseRelationType1.getText().toString();

                tvChooseRelationType2.setBackgroundResource(R.drawable.btn_black_line);
                tvChooseRelationType2.setTextColor(getResources().getColor(R.color.gray_9191));

                break;
            case R.id.tv_choose_relation_type2:
                tvChooseRelationType1.setBackgroundResource(R.drawable.btn_black_line);
                tvChooseRelationType1.setTextColor(getResources().getColor(R.color.gray_9191));
                mPayeeRelation = tvChooseRelationType2.getText().toString();

                tvChooseRelationType2.setBackgroundResource(R.drawable.btn_invoice_detail);
                tvChooseRelationType2.setTextColor(getResources().getColor(R.color.red));
                break;
            default:
                break;
        }

    }

    @OnClick(R.id.iv_receiver_img)
    void uploadImg(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Only opens the photo dialog. The chosen image comes back later through onActivityResult.
        new XPopup.Builder(this).asCustom(new SelectPhotoDialog(this)).show();
    }

    @OnClick(R.id.set_receiver_book)
    void receiver(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // The agreement screen gets its heading from the title extra.
        Intent intent = new Intent(mContext, AgreementRuleActivity.class);
        intent.putExtra("title", "代收运费委托协议（司机）");
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                // Results with request code 188 carry picker output, read through PictureSelector.
                case 188:
                    List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
                    // Only the first item's compressed path is used. An empty result list makes
                    // get(0) throw.
                    final String path = resultList.get(0).getCompressPath();
                    // A new token and key are requested for every image. The loading indicator is
                    // shown on subscribe and hidden on upload success, upload error or token
                    // error.
                    Api.getQiniuToken(1).as(getAutoDispose())
                            .subscribe(new Observer<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    showLoading(true);
                                }

                                @Override
                                public void onNext(String msgResponse) {
                                    BasicMsg<QiNiuTokenMsg> qiNiuTokenMsgBasicMsg = JSON.parseObject(msgResponse, new TypeReference<BasicMsg<QiNiuTokenMsg>>() {
                                    });
                                    // The server supplies both the token and the storage key; the
                                    // file is uploaded under that key.
                                    String token = qiNiuTokenMsgBasicMsg.getMsg().getToken();
                                    String key = qiNiuTokenMsgBasicMsg.getMsg().getKey();

                                    // The upload callback, not the token response, sets
                                    // imagePathKey, so submit stays blocked until the upload
                                    // succeeds. The preview switches to the local file only then.
                                    FileUploadUtil.getInstance().uploadImg(path, key, token, new FileUploadUtil.FileManagerCallback() {
                                        @Override
                                        public void onSuccess(String mKey) {
                                            showLoading(false);
                                            imagePathKey = mKey;

                                            Glide.with(mContext).load(path).into(ivReceiverImg);

                                        }

                                        @Override
                                        public void onError(String errorMsg) {
                                            showLoading(false);
                                        }
                                    });

                                }

                                @Override
                                public void onError(Throwable e) {
                                    showLoading(false);
                                }

                                @Override
                                public void onComplete() {

                                }
                            });

                    break;

            }
        }

    }
}
