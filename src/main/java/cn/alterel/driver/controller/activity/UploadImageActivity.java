/*
 * Lets the user pick one photo, upload it, and tick at least one of five preset remarks, then
 * submits the uploaded file key and the remarks for the order id carried in the launching Intent's
 * "oid" extra. Tapping the image opens SelectPhotoDialog, and the picked photo returns through
 * onActivityResult. That method fetches an upload token with Api.getQiniuToken, passes the
 * compressed file to FileUploadUtil and, on success, stores the returned key in imagePathKey and
 * previews the local file. commit reads imagePathKey, so submission is refused until that chain
 * has succeeded at least once. The remarks are comma-joined and sent through Api.uploadOnWay.
 */
package cn.alterel.driver.controller.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Screen laid out from R.layout.activity_upload_image, as returned by setLayout.
 * UploadImageActivity_ViewBinding fills the annotated view fields below and attaches the two click
 * handlers.
 */
public class UploadImageActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.iv_upload_img)
    ImageView ivUploadImg;
    @BindView(R.id.choose_mark)
    TextView chooseMark;
    @BindView(R.id.cb_mark1)
    CheckBox cbMark1;
    @BindView(R.id.cb_mark2)
    CheckBox cbMark2;
    @BindView(R.id.cb_mark3)
    CheckBox cbMark3;
    @BindView(R.id.cb_mark4)
    CheckBox cbMark4;
    @BindView(R.id.cb_mark5)
    CheckBox cbMark5;
    @BindView(R.id.btn_comiit)
    Button btnComiit;

    /**
     * Key returned by FileUploadUtil for the last successful upload. It stays empty until then,
     * and commit treats empty as no image. A later successful upload overwrites it.
     */
    private String imagePathKey = "";

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    private void initView() {
        toolbarTitle.setText("上传凭证");
        initToolbarNav(toolbar);

    }

    /**
     * Only opens SelectPhotoDialog; the chosen photo arrives later in onActivityResult under
     * PictureConfig.CHOOSE_REQUEST, not here. Clicks for which AntiShakeUtils.isInvalidClick
     * returns true are ignored, on top of the debouncing listener the binding installs.
     */
    @OnClick({R.id.iv_upload_img})
    void uploadImg(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_upload_img:
                new XPopup.Builder(this)
                        .asCustom(new SelectPhotoDialog(this))
                        .show();
                break;
        }
    }

    /**
     * Validates in a fixed order, first an uploaded image key and then at least one checked
     * remark, stopping with a centred toast at the first failure. Only then does it post the order
     * id, image key and joined remarks.
     */
    @OnClick({R.id.btn_comiit})
    void commit(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (TextUtils.isEmpty(imagePathKey)) {
            SunsToastUtils.showCenterShortToast("请上传图片");
            return;
        }

        // Labels are collected in box order 1 to 5, whatever order the user ticked them in.
        List<String> marks = new ArrayList<>();
        if (cbMark1.isChecked()) {
            marks.add(cbMark1.getText().toString());
        }
        if (cbMark2.isChecked()) {
            marks.add(cbMark2.getText().toString());
        }
        if (cbMark3.isChecked()) {
            marks.add(cbMark3.getText().toString());
        }
        if (cbMark4.isChecked()) {
            marks.add(cbMark4.getText().toString());
        }
        if (cbMark5.isChecked()) {
            marks.add(cbMark5.getText().toString());
        }
        if (marks.size() == 0) {
            SunsToastUtils.showCenterShortToast("请选择备注");
            return;
        }

        // Joins with a comma and no space. For example, with boxes 2 and 4 checked and labelled A
        // and B, the loop builds "A" and then "A,B". A single checked box yields just its label.
        String mark = "";
        for (int i=0; i<marks.size(); i++) {
            if (i == 0) {
                mark = mark + marks.get(i);
            } else {
                mark = mark + "," + marks.get(i);
            }
        }

        // The "oid" extra is read at submit time, so the launching Intent must carry it. A
        // successful response shows a toast and closes the screen.
        Api.uploadOnWay(getIntent().getStringExtra("oid"), imagePathKey, mark).as(getAutoDispose())
                .subscribe(new LoadingObserver<String>( (LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        SunsToastUtils.showCenterShortToast("上传成功");
                        finish();
                    }

                    @Override
                    public void onFail(boolean isNetWorkError, Object errorMsg) {

                    }
                });

    }

    /**
     * Handles only a RESULT_OK reply to PictureConfig.CHOOSE_REQUEST. The loading indicator turns
     * on when the token request subscribes. It turns off when the token request fails or when the
     * file upload reports success or error.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
                // Only the first picked item is used, via its compressed path. That same path is
                // both uploaded and later loaded into ivUploadImg.
                String path = resultList.get(0).getCompressPath();
                Api.getQiniuToken(1).as(getAutoDispose())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                showLoading(true);
                            }

                            @Override
                            public void onNext(String s) {
                                // Parses the raw response as BasicMsg wrapping QiNiuTokenMsg. Its
                                // token authorises the upload, and its key goes to FileUploadUtil
                                // alongside the file.
                                BasicMsg<QiNiuTokenMsg> token = JSON.parseObject(s, new TypeReference<BasicMsg<QiNiuTokenMsg>>() {});
                                String uploadToken = token.getMsg().getToken();
                                String key = token.getMsg().getKey();
                                FileUploadUtil.getInstance().uploadImg( path, key, uploadToken, new FileUploadUtil.FileManagerCallback() {
                                    @Override
                                    public void onSuccess(String filePath) {
                                        showLoading(false);
                                        // Keeps the key from the upload callback, not the local
                                        // path; commit sends this value.
                                        imagePathKey = filePath;

                                        // The preview comes from the local file captured above
                                        // rather than from the uploaded copy.
                                        Glide.with((Context) mContext).load(path).into(ivUploadImg);

                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        // On upload failure only the indicator is cleared, and
                                        // imagePathKey keeps any earlier value.
                                        showLoading(false);

                                    }
                                });

                            }

                            @Override
                            public void onError(Throwable e) {
                                // When the token request fails, no upload is attempted and the
                                // indicator is cleared.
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
        return R.layout.activity_upload_image;
    }
}
