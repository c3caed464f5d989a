/*
 * Collects a profile photo, the front and back of an ID card, a name and an ID number, then sends
 * them together through Api.verifyIdCard. The three image views share one click handler, which
 * records in type the slot being filled before opening SelectPhotoDialog. onActivityResult then
 * uploads the picked photo. The upload callback reads type when the upload succeeds, so it fills
 * the slot of whichever image was tapped last. It stores the returned key in mAvatarKey,
 * mIdCardFront or mIdCardBackground and previews the photo in the matching view. submit checks all
 * five inputs in a fixed order before sending.
 */
package cn.alterel.driver.controller.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.QiNiuTokenMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.FileUploadUtil;
import cn.alterel.driver.view.dialog.SelectPhotoDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Screen laid out from R.layout.activity_verify_identity. VerifyIdentityActivity_ViewBinding fills
 * its annotated fields and attaches the click handlers.
 */
public class VerifyIdentityActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_id_card_front)
    ImageView ivIdCardFront;
    @BindView(R.id.iv_id_card_back)
    ImageView ivIdCardBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    // 0: avatar, 1: ID card front, 2: ID card back
    private int type = 0;

    /**
     * Upload keys for the three slots, where empty means not yet uploaded. submit refuses until
     * all three are set. A repeat upload to the same slot replaces its key.
     */
    private String mAvatarKey = "";
    private String mIdCardFront = "";
    private String mIdCardBackground = "";

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    private void initView() {
        toolbarTitle.setText("个人认证");
        initToolbarNav(toolbar);

    }

    /**
     * Maps the tapped view to a slot before showing the photo dialog: avatar 0, card front 1, card
     * back 2. These numbers must match the switch in the upload success callback. An id outside
     * the three leaves type as it was.
     */
    @OnClick({R.id.iv_avatar, R.id.iv_id_card_back, R.id.iv_id_card_front})
    void uploadIvAvatar(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_avatar:
                type = 0;
                break;
            case R.id.iv_id_card_back:
                type = 2;
                break;
            case R.id.iv_id_card_front:
                type = 1;
                break;
        }
        new XPopup.Builder(this)
                .asCustom(new SelectPhotoDialog(this))
                .show();
    }

    /**
     * Stops at the first gap with a centred toast, checking the avatar key, front key, back key,
     * name and ID number in that order. The name and number are checked only for emptiness and are
     * sent as typed, so text made only of spaces passes.
     */
    @OnClick({R.id.btn_submit})
    void submit(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (TextUtils.isEmpty(mAvatarKey)) {
            SunsToastUtils.showCenterShortToast("请上传个人头像");
            return;
        }
        if (TextUtils.isEmpty(mIdCardFront)) {
            SunsToastUtils.showCenterShortToast("请上传身份证正面");
            return;
        }
        if (TextUtils.isEmpty(mIdCardBackground)) {
            SunsToastUtils.showCenterShortToast("请上传身份证反面");
            return;
        }
        if (TextUtils.isEmpty(etName.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请填写个人姓名");
            return;
        }
        if (TextUtils.isEmpty(etCard.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请填写身份证号");
            return;
        }

        // Field mapping: id_card_img1 carries the front key, id_card_img2 the back key, and
        // headimg the avatar key.
        WeakHashMap<String,Object> weakHashMap = new WeakHashMap<>();
        weakHashMap.put("id_card_img1", mIdCardFront);
        weakHashMap.put("id_card_img2", mIdCardBackground);
        weakHashMap.put("headimg", mAvatarKey);
        weakHashMap.put("name", etName.getText().toString());
        weakHashMap.put("id_card_num", etCard.getText().toString());
        // A successful response shows a toast and finishes the activity.
        Api.verifyIdCard(weakHashMap).as(getAutoDispose())
                .subscribe(new LoadingObserver<String>( (LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        SunsToastUtils.showCenterShortToast("认证成功");
                        finish();
                    }

                    @Override
                    public void onFail(boolean isNetWorkError, Object errorMsg) {

                    }
                });




    }

    /**
     * Same pick-and-upload flow as for a single image, except that the destination slot is chosen
     * from type when the upload succeeds. Only a RESULT_OK reply to CHOOSE_REQUEST is handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
                // Only the first picked item's compressed path is used; it is both uploaded and
                // previewed.
                String path = resultList.get(0).getCompressPath();
                Api.getQiniuToken(1).as(getAutoDispose())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                showLoading(true);
                            }

                            @Override
                            public void onNext(String s) {
                                // The response is parsed as BasicMsg wrapping QiNiuTokenMsg. Its
                                // token and key are passed with the file to FileUploadUtil.
                                BasicMsg<QiNiuTokenMsg> token = JSON.parseObject(s, new TypeReference<BasicMsg<QiNiuTokenMsg>>() {});
                                String uploadToken = token.getMsg().getToken();
                                String key = token.getMsg().getKey();
                                FileUploadUtil.getInstance().uploadImg( path, key, uploadToken, new FileUploadUtil.FileManagerCallback() {
                                    @Override
                                    public void onSuccess(String filePath) {
                                        showLoading(false);
                                        // Each case stores the returned key and loads the local
                                        // file into that slot's view. For example, tapping the
                                        // card back sets type to 2, so the key lands in
                                        // mIdCardBackground and the preview in ivIdCardBack.
                                        switch (type) {
                                            case 0:
                                                mAvatarKey = filePath;
                                                Glide.with((Context) mContext).load(path).into(ivAvatar);
                                                break;
                                            case 1:
                                                mIdCardFront = filePath;
                                                Glide.with((Context) mContext).load(path).into(ivIdCardFront);
                                                break;
                                            case 2:
                                                mIdCardBackground = filePath;
                                                Glide.with((Context) mContext).load(path).into(ivIdCardBack);
                                                break;
                                        }


                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        // Upload failure only hides the indicator. The slot keeps
                                        // its earlier key, so submit still blocks if that key was
                                        // empty.
                                        showLoading(false);

                                    }
                                });

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Token failure clears the indicator, and no upload is attempted.
                                showLoading(false);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_verify_identity;
    }
}
