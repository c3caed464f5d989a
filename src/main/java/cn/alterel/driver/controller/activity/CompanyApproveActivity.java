/*
 * A company verification form screen. The user enters a company name, picks an address whose
 * location arrives as an EventBus message, and fills up to three image slots. Each image is
 * uploaded right after it is picked, using a token fetched from the server, and the storage key
 * that comes back is kept in a field. A sticky EventBus message can prefill the form and record
 * the original values in oldCompanyInfoMap. On submit, the current values go into
 * newCompanyInfoMap, and the request is sent only when that map differs from the original.
 * uploadImagePosition must be set before the picker result comes back, because onActivityResult
 * reads it to decide which slot gets the upload.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.PreviousCompanyMsg;
import cn.alterel.driver.json.QiNiuTokenMsg;
import cn.alterel.driver.json.UserInfoMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.FileUploadUtil;
import cn.alterel.driver.util.ImageUtils;
import cn.alterel.driver.view.dialog.SelectPhotoDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.services.core.PoiItem;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * LineBaseActivity supplies the hooks used here: setLayout, onBindView, isRegisteredEventBus,
 * showLoading, getAutoDispose and mContext.
 */
public class CompanyApproveActivity extends LineBaseActivity {

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Compared against "3" and "1" when prefilling. Any other value, including the initial empty
     * string, leaves the door-photo row and its key as they were.
     */
    private String type = "";

    /**
     * 公司信息
     */
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_business_license)
    TextView tvBusinessLicense;
    @BindView(R.id.tv_business_license_add_img)
    TextView tvBusinessAddImg;
    @BindView(R.id.tv_door_head_image)
    TextView tvDoorHeadImage;
    @BindView(R.id.tv_door_head_add_image)
    TextView tvDoorHeadAddImg;
    @BindView(R.id.iv_cancel)
    ImageView ivCancle;
    @BindView(R.id.tv_personal_business_card)
    TextView tvPersonalBusinessCard;
    @BindView(R.id.et_company_address_detail)
    EditText etCompanyAddressDetail;
    @BindView(R.id.iv_door_head_show_img)
    ImageView ivDoorHeadShowImg;
    @BindView(R.id.iv_business_license_show_img)
    ImageView ivBusinessLicenseShowImg;
    @BindView(R.id.iv_business_card_show_img)
    ImageView ivBusinessCardShowImg;
    @BindView(R.id.tv_personal_business_card_add_img)
    TextView tvPersonalBusinessCardAddImg;
    @BindView(R.id.tv_commit_form)
    TextView tvCommitForm;
    @BindView(R.id.tv_business_license_not_pass_reason)
    TextView tvBusinessLicenseNotPassReason;
    @BindView(R.id.tv_door_head_image_not_pass_reason)
    TextView tvDoorHeadImageNotPassReason;
    @BindView(R.id.tv_business_card_not_pass_reason)
    TextView tvBusinessCardNotPassReason;
    @BindView(R.id.rl_door_head_image)
    RelativeLayout rlDoorHeadImage;
    @BindView(R.id.rl_company_address)
    RelativeLayout rlCompanyAddress;
    @BindView(R.id.tv_company_name_text)
    TextView tvCompanyNameText;
    @BindView(R.id.iv_cancel_door)
    ImageView ivCancelDoor;
    @BindView(R.id.iv_cancel_business)
    ImageView ivCancelBusiness;
    @BindView(R.id.tv_select_company_name)
    TextView tvSelectCompanyName;

    /**
     * 定义上传的图片所属类型的 常量
     */
    public static final int BUSINESS_LICENSE = 0;
    /**
     * Values for uploadImagePosition, matched in the switch of onActivityResult.
     */
    public static final int DOOR_HEAD_IMAGE = 1;
    public static final int PERSONAL_BUSINESS_CARD = 2;
    /**
     * Storage keys of the three images, where an empty string means no image. They are set by a
     * successful upload, by the prefill event, or (for the licence) by getPreviousCompanyInfo.
     * clearImg empties them, and commitCompanyInfo sends them unchanged.
     */
    private String mBusinessLicenseKey = "";
    private String mDoorHeadImgKey = "";
    private String mPersonalBusinessCardKey = "";
    /**
     * Address parts filled either by the location event or by the prefill event. Latitude and
     * longitude are kept as strings because that is how they are put into the request map.
     */
    private String mAddrProv = "";
    private String mAddrCity = "";
    private String mAddrCounty = "";
    private String mAddrLat = "";
    private String mAddrLng = "";
    /**
     * Overwritten on every add-image tap. Only one value is held, so only the slot of the most
     * recent tap receives the next picker result.
     */
    private int uploadImagePosition = BUSINESS_LICENSE;

    /**
     * Rebuilt with put on every submit. Keys are overwritten, not accumulated, so a second submit
     * replaces the first submit's values.
     */
    private WeakHashMap<String, Object> newCompanyInfoMap = new WeakHashMap<>();
    /**
     * Filled only by companyApproveFailed. Without that event it stays empty, so any submit
     * compares against an empty map.
     */
    private WeakHashMap<String, Object> oldCompanyInfoMap = new WeakHashMap<>();
    /**
     * Set from the "companyAuthenticationState" intent extra in onBindView.
     */
    String mCompanyState = "";
    /**
     * Set from the previous company's code in getPreviousCompanyInfo and sent as "license_code".
     * It stays empty when that fetch is not made or fails.
     */
    private String mLicenseCode = "";

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the views of the
        // activity_company_approve layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_business_license_add_img, R.id.tv_door_head_add_image, R.id.tv_personal_business_card_add_img})
    void selectImg(View view) {
        // Ignores rapid repeat taps so that one tap cannot open two photo dialogs.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Each branch opens the photo dialog and then records the slot. The slot is recorded after
        // show() but still in time, because the picked image only comes back later through
        // onActivityResult.
        switch (view.getId()) {
            case R.id.tv_business_license_add_img:
                selectImgDialog();
                uploadImagePosition = BUSINESS_LICENSE;
                break;
            case R.id.tv_door_head_add_image:
                selectImgDialog();
                uploadImagePosition = DOOR_HEAD_IMAGE;
                break;
            case R.id.tv_personal_business_card_add_img:
                selectImgDialog();
                uploadImagePosition = PERSONAL_BUSINESS_CARD;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 188 is processed.
        // PictureSelector.obtainMultipleResult reads the selected media list out of the returned
        // Intent.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String path;
            // Uses the compressed file of the first selected item, which requires at least one
            // item to be in the list.
            path = selectList.get(0).getCompressPath();
            // The three branches run the same token-then-upload sequence. They differ only in the
            // preview ImageView and the key field they update.
            switch (uploadImagePosition) {
                case BUSINESS_LICENSE:
                    String finalPath = path;
                    // Requests an upload token with argument 1. The loading indicator is shown on
                    // subscribe and hidden either by the token error path or by one of the upload
                    // callbacks.
                    Api.getQiniuToken(1).as(getAutoDispose()).subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            showLoading(true);
                        }

                        @Override
                        public void onNext(String s) {
                            // The response is a BasicMsg envelope. Its msg holds the token and a
                            // key, and both are passed to the uploader together with the local
                            // path.
                            BasicMsg<QiNiuTokenMsg> basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<QiNiuTokenMsg>>() {
                            });
                            String token = basicMsg.getMsg().getToken();
                            String key = basicMsg.getMsg().getKey();
                            FileUploadUtil.getInstance().uploadImg(finalPath, key, token, new FileUploadUtil
                                    .FileManagerCallback() {
                                @Override
                                public void onSuccess(String key) {
                                    showLoading(false);
                                    // The preview is loaded from the local file path, not from the
                                    // uploaded copy.
                                    Glide.with(mContext).load(finalPath).into(ivBusinessLicenseShowImg);
                                    mBusinessLicenseKey = key;
                                    ivBusinessLicenseShowImg.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onError(String error) {
                                    showLoading(false);
                                    SunsToastUtils.showCenterShortToast("上传失败");
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed token request only hides the loading indicator. No toast is
                            // shown and the slot keeps its earlier image and key.
                            showLoading(false);
                        }

                        @Override
                        public void onComplete() {
                        }

                    });

                    break;
                case DOOR_HEAD_IMAGE:
                    String finalPath2 = path;
                    Api.getQiniuToken(1).as(getAutoDispose()).subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            showLoading(true);
                        }

                        @Override
                        public void onNext(String s) {
                            BasicMsg<QiNiuTokenMsg> basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<QiNiuTokenMsg>>() {
                            });
                            String token = basicMsg.getMsg().getToken();
                            String key = basicMsg.getMsg().getKey();
                            FileUploadUtil.getInstance().uploadImg(finalPath2, key, token, new FileUploadUtil
                                    .FileManagerCallback() {
                                @Override
                                public void onSuccess(String key) {
                                    showLoading(false);
                                    // Shows the local door photo and keeps the uploader's key for
                                    // the "door_header_img" field.
                                    Glide.with(mContext).load(finalPath2).into(ivDoorHeadShowImg);
                                    ivDoorHeadShowImg.setVisibility(View.VISIBLE);
                                    mDoorHeadImgKey = key;
                                }

                                @Override
                                public void onError(String error) {
                                    showLoading(false);
                                    SunsToastUtils.showCenterShortToast("上传失败");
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
                case PERSONAL_BUSINESS_CARD:
                    String finalPath3 = path;
                    Api.getQiniuToken(1).as(getAutoDispose()).subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            showLoading(true);
                        }

                        @Override
                        public void onNext(String s) {
                            BasicMsg<QiNiuTokenMsg> basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<QiNiuTokenMsg>>() {
                            });
                            String token = basicMsg.getMsg().getToken();
                            String key = basicMsg.getMsg().getKey();
                            FileUploadUtil.getInstance().uploadImg(finalPath3, key, token, new FileUploadUtil
                                    .FileManagerCallback() {
                                @Override
                                public void onSuccess(String key) {
                                    showLoading(false);
                                    Glide.with(mContext).load(finalPath3).into(ivBusinessCardShowImg);
                                    ivBusinessCardShowImg.setVisibility(View.VISIBLE);
                                    // Among the three branches, only the business-card branch also
                                    // reveals that slot's clear icon after uploading.
                                    ivCancle.setVisibility(View.VISIBLE);
                                    mPersonalBusinessCardKey = key;
                                }

                                @Override
                                public void onError(String error) {
                                    showLoading(false);
                                    SunsToastUtils.showCenterShortToast("上传失败");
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInputLocationInfo(EventMessage message) {
        // Code 54 messages carry a PoiItem. The detail field is cleared and then set to the item's
        // snippet.
        if (message.getCode() == 54) {
            etCompanyAddressDetail.setText("");
            PoiItem poiItem = (PoiItem) message.getData();
            etCompanyAddressDetail.setText(poiItem.getSnippet());
            // Builds the region label by plain concatenation. For example, province "Zhejiang",
            // city "Hangzhou" and district "Xihu" give "ZhejiangHangzhouXihu".
            tvSelectCompanyName.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName());
            mAddrProv = poiItem.getProvinceName();
            mAddrCity = poiItem.getCityName();
            mAddrCounty = poiItem.getAdName();
            // A double is turned into a string by appending "", so 30.25 becomes "30.25".
            mAddrLat = poiItem.getLatLonPoint().getLatitude() + "";
            mAddrLng = poiItem.getLatLonPoint().getLongitude() + "";
        }
    }


    /**
     * Being sticky, this handler also receives a code-65 message posted before registration. The
     * message is removed at the end so it is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void companyApproveFailed(EventMessage message) {
        if (message.getCode() == 65) {
            /**
             * 公司认证失败,要把数据绑定到数据框中去
             */
            UserInfoMsg userInfoMsg = (UserInfoMsg) message.getData();
            etCompanyName.setText(userInfoMsg.getCompany_name());
            // A null county is replaced with "", so "Zhejiang" + "Hangzhou" + null shows as
            // "ZhejiangHangzhou".
            tvSelectCompanyName.setText(userInfoMsg.getCompany_prov_name() + userInfoMsg.getCompany_city_name() + (userInfoMsg.getCompany_county_name() == null ? "" : userInfoMsg.getCompany_county_name()));
            etCompanyAddressDetail.setText(userInfoMsg.getCompany_addr_info());
            ImageUtils.load(userInfoMsg.getLicense_img(),ivBusinessLicenseShowImg,mContext);

            // The door photo is loaded only when its value is not empty. The visiting card is also
            // skipped when its value is a single ",".
            if(!"".equals(userInfoMsg.getDoor_header_img())){
                ImageUtils.load(userInfoMsg.getDoor_header_img(),ivDoorHeadShowImg,mContext);
            }
            if(!"".equals(userInfoMsg.getVisiting_card_img()) && !",".equals(userInfoMsg.getVisiting_card_img())){
                ImageUtils.load(userInfoMsg.getVisiting_card_img(),ivBusinessCardShowImg,mContext);
            }

            // Records the values as loaded, plus the "mod" and "ctr" entries. commitCompanyInfo
            // compares this map against newCompanyInfoMap.
            oldCompanyInfoMap.put("mod", "company");
            oldCompanyInfoMap.put("ctr", "set_company_info_api");
            oldCompanyInfoMap.put("company_name", userInfoMsg.getCompany_name());
            oldCompanyInfoMap.put("addr_info", userInfoMsg.getCompany_addr_info());
            oldCompanyInfoMap.put("license_img", userInfoMsg.getLicense_img());
            // Seeding the key fields from the loaded data means an unchanged slot resubmits its
            // existing image instead of an empty one.
            mBusinessLicenseKey = userInfoMsg.getLicense_img();

            oldCompanyInfoMap.put("door_header_img", userInfoMsg.getDoor_header_img());
            mDoorHeadImgKey = userInfoMsg.getDoor_header_img();

            // Each clear icon is revealed only when its image value is neither "" nor ",".
            if(!"".equals(userInfoMsg.getVisiting_card_img()) && !",".equals(userInfoMsg.getVisiting_card_img())){
                ivCancle.setVisibility(View.VISIBLE);
            }
            if(!"".equals(userInfoMsg.getDoor_header_img()) && !",".equals(userInfoMsg.getDoor_header_img())){
                ivCancelDoor.setVisibility(View.VISIBLE);
            }

            if(!"".equals(userInfoMsg.getLicense_img()) && !",".equals(userInfoMsg.getLicense_img())){
                ivCancelBusiness.setVisibility(View.VISIBLE);
            }

            oldCompanyInfoMap.put("visiting_card_img", userInfoMsg.getVisiting_card_img());
            mPersonalBusinessCardKey = userInfoMsg.getVisiting_card_img();
            // For "1" the door-photo row is hidden and its key emptied, so an empty door image is
            // submitted.
            if ("3".equals(type)) {
                rlDoorHeadImage.setVisibility(View.VISIBLE);
            } else if ("1".equals(type)) {
                rlDoorHeadImage.setVisibility(View.GONE);
                mDoorHeadImgKey = "";
            }
            /**
             * 装入经纬度数据
             */
            oldCompanyInfoMap.put("addr_lat", userInfoMsg.getCompany_addr_lat());
            // Latitude and longitude are stored exactly as returned by the user info, and mAddrLat
            // and mAddrLng are set to the same values below.
            oldCompanyInfoMap.put("addr_lng",userInfoMsg.getCompany_addr_lng());
            oldCompanyInfoMap.put("addr_prov_name", userInfoMsg.getCompany_prov_name());
            oldCompanyInfoMap.put("addr_city_name", userInfoMsg.getCompany_city_name());
            oldCompanyInfoMap.put("addr_county_name", userInfoMsg.getCompany_county_name());
            mAddrProv = userInfoMsg.getCompany_prov_name();
            mAddrCity = userInfoMsg.getCompany_city_name();
            mAddrCounty = userInfoMsg.getCompany_county_name();
            mAddrLat = userInfoMsg.getCompany_addr_lat();
            mAddrLng = userInfoMsg.getCompany_addr_lng();
            // Removes the sticky message so that reopening the screen does not prefill it again.
            EventBusUtils.removeSticky(message);

        }

    }

    private void selectImgDialog() {
        // Shows the photo-source dialog built on XPopup. The chosen image is handled in
        // onActivityResult.
        new XPopup.Builder(this).asCustom(new SelectPhotoDialog(this)).show();
    }


    @OnClick(R.id.rl_company_address)
    void selectCity() {
        // Opens MapActivity for a result with request code 2.
        startActivityForResult(new Intent(mContext, MapActivity.class), 2);
    }


    @OnClick(R.id.tv_commit_form)
    void tvCommitForm() {
        commitCompanyInfo();
    }

    private void commitCompanyInfo() {
        /**
         * 用户填写的信息进行检测，没通过之前不能提交表单数据
         */
        if ("".equals(etCompanyName.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请填写公司名称");
            return;
        }
        newCompanyInfoMap.put("company_name", etCompanyName.getText().toString());
        newCompanyInfoMap.put("addr_info", etCompanyAddressDetail.getText().toString());
        newCompanyInfoMap.put("license_img", mBusinessLicenseKey);
        newCompanyInfoMap.put("door_header_img", mDoorHeadImgKey);
        newCompanyInfoMap.put("visiting_card_img", mPersonalBusinessCardKey);
        newCompanyInfoMap.put("addr_prov_name", mAddrProv);
        newCompanyInfoMap.put("addr_city_name", mAddrCity);
        newCompanyInfoMap.put("addr_county_name", mAddrCounty);
        newCompanyInfoMap.put("addr_lat", mAddrLat);
        newCompanyInfoMap.put("addr_lng", mAddrLng);
        newCompanyInfoMap.put("license_code", mLicenseCode);

        // Map.equals compares every key and value, so an extra key, a missing key or any changed
        // value makes the maps differ and allows the request.
        if (!oldCompanyInfoMap.equals(newCompanyInfoMap)) {
            // The subscription is bound to this activity's lifecycle through AutoDispose. The cast
            // requires mContext to be a LineBaseActivity.
            Api.companyAuthentication(newCompanyInfoMap).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                @Override
                public void onSuccess(String result) {
                    hintTextMsg("提交成功");
                    // finishToActivity with false closes the activities above HomeActivity and
                    // keeps HomeActivity open.
                    ActivityUtils.finishToActivity(HomeActivity.class, false);
                }
                @Override
                public void onFail(boolean isLocalError, Object errorCode){
                    // The failure dialog is 70% of the screen width, so a 1080 px wide screen
                    // gives 756 px. Its confirm and cancel actions both only dismiss any snackbar.
                    new XPopup.Builder(mContext).maxWidth((int)(ScreenUtils.getScreenWidth() * 0.7))
                            .asConfirm("", "上传失败,请重新上传", "",
                                    "确认", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            SnackbarUtils.dismiss();
                                        }
                                    }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {
                                            SnackbarUtils.dismiss();
                                        }
                                    }, true, R.layout.dialog_ensure_btn)
                            .show();
                }
            });
        } else {
            SunsToastUtils.showCenterShortToast("请修改后再提交");
        }

    }


    /**
     * Shows a centered white toast in size 14 text on the dialog_hint_shape background, used here
     * for the success message.
     */
    private void hintTextMsg(String msg) {
        //吐司的字体颜色
        ToastUtils.make().setTextColor(Color.WHITE)
        //吐司的字体大小
                .setTextSize(14)
        //吐司居中显示
                .setGravity(Gravity.CENTER, 0, 0)
        //吐司的背景
                .setBgResource(R.drawable.dialog_hint_shape)
        //显示吐司
                .show(msg);
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("公司认证");
        initToolbarNav(toolbar);
        // Prefills from the previous company only when the stored user's check_state is "1".
        if ("1".equals(AppUtil.getUserInfo().getCheck_state())) {
            getPreviousCompanyInfo();
        }
        // Reads the state extra. getStringExtra returns null when the extra is absent.
        mCompanyState = getIntent().getStringExtra("companyAuthenticationState");
    }


    @Override
    public int setLayout() {
        return R.layout.activity_company_approve;
    }

    /**
     * Clearing a slot empties its key so the next submit sends "". The preview becomes INVISIBLE,
     * keeping its space, while the clear icon becomes GONE.
     */
    @OnClick({R.id.iv_cancel, R.id.iv_cancel_business, R.id.iv_cancel_door})
    void clearImg(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_cancel:
                mPersonalBusinessCardKey = "";
                ivCancle.setVisibility(View.GONE);
                ivBusinessCardShowImg.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_cancel_door:
                mDoorHeadImgKey = "";
                ivCancelDoor.setVisibility(View.GONE);
                ivDoorHeadShowImg.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_cancel_business:
                mBusinessLicenseKey = "";
                ivCancelBusiness.setVisibility(View.GONE);
                ivBusinessLicenseShowImg.setVisibility(View.INVISIBLE);
                break;
        }

    }

    /**
     * Fills the company name, licence key, licence code and licence preview from the server's
     * previous company record. The empty onFail means a failed request leaves the form unchanged.
     */
    private void getPreviousCompanyInfo() {
        Api.getPreviousCompanyInfo().as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String result) {
                BasicMsg<PreviousCompanyMsg> basicMsg = JSON.parseObject(result, new TypeReference<BasicMsg<PreviousCompanyMsg>>() {
                });
                etCompanyName.setText(basicMsg.getMsg().getCompany_name());
                mBusinessLicenseKey = basicMsg.getMsg().getLicense_img();
                mLicenseCode = basicMsg.getMsg().getCompany_code();
                ImageUtils.load(basicMsg.getMsg().getLicense_img(),ivBusinessLicenseShowImg,mContext);
            }

            @Override
            public void onFail(boolean isLocalError, Object errorCode) {

            }
        });

    }
}
