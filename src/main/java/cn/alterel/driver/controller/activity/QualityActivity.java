/*
 * Presents a driver qualification form with licence and certificate photos, plate colour, truck
 * type and size, plate number and load. On bind it fetches the user's info. updateView reads the
 * check state, labels the submit button, and for some states locks the fields and refills them
 * through resumeDriverInfo. Tapping a photo slot records which slot it is in type and shows a
 * photo dialog; a picker result in onActivityResult is uploaded with a freshly fetched token, and
 * the returned key goes to that slot's field. Truck details arrive as an event in getMessage, and
 * submit validates the fields before posting them all in one request.
 */
package cn.alterel.driver.controller.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.GetTruckViewListMsg;
import cn.alterel.driver.json.QiNiuTokenMsg;
import cn.alterel.driver.json.UserInfoMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.FileUploadUtil;
import cn.alterel.driver.util.ImageUtils;
import cn.alterel.driver.view.dialog.SelectPhotoDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;

public class QualityActivity extends LineBaseActivity {
    @BindView(R.id.iv_driver_image)
    ImageView ivDriverImage;
    @BindView(R.id.iv_driver_img_path)
    ImageView ivDriverImgPath;
    @BindView(R.id.iv_qua_cert_img)
    ImageView ivQuaCertImg;
    @BindView(R.id.iv_road_transport_img)
    ImageView ivRoadTransportImg;
    @BindView(R.id.iv_yellow_license_plate)
    ImageView ivYellowLicensePlate;
    @BindView(R.id.iv_blue_license_plate)
    ImageView ivBlueLicensePlate;
    @BindView(R.id.iv_green_license_plate)
    ImageView ivGreenLicensePlate;
    @BindView(R.id.quality_ensure_btn)
    Button qualityEnsureBtn;
    @BindView(R.id.truck_brand)
    TextView truckBrand;
    @BindView(R.id.tv_truck_size)
    TextView tvTruckSize;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_truck_type)
    TextView tvTruckType;
    @BindView(R.id.tv_plate_number)
    EditText tvPlateNumber;
    @BindView(R.id.tv_truck_load)
    EditText tvTruckLoad;
    @BindView(R.id.choose_truck_brand)
    RelativeLayout chooseTruckBrand;
    @BindView(R.id.choose_truck_type)
    RelativeLayout chooseTruckType;
    @BindView(R.id.choose_truck_size)
    RelativeLayout chooseTruckSize;


    /**
     * Index of the photo slot last tapped (0 ivDriverImage, 1 ivDriverImgPath, 2 ivQuaCertImg, 3
     * ivRoadTransportImg). The upload callback reads it when the upload finishes, so the result
     * goes to the slot tapped most recently, which need not be the one the upload started for.
     */
    private int type = 0;

    /**
     * These four keys hold upload keys or server values for the photos, and empty means none;
     * submit refuses to send while either of the first two is empty.
     */
    java.lang.String imagePathKey = "";    //司机驾驶证照片
    java.lang.String driverImgPathKey = "";   //行驶证照片
    java.lang.String quaCertImgPathKey = "";
    java.lang.String roadTransportImgKey = "";

    /**
     * Truck details are filled either from the server by resumeDriverInfo or from the chooser
     * event in getMessage, and submit sends them unchanged; they stay null until one of those
     * runs.
     */
    private java.lang.String length;
    private java.lang.String width;
    private java.lang.String height;
    private java.lang.String truckCode;
    private java.lang.String name;
    private java.lang.String meal;
    private java.lang.String volume;
    private java.lang.String otherPara;

    /**
     * Plate colour code "1", "2" or "3", matching the yellow, blue and green views highlighted in
     * selectedCarType; an empty value blocks submit.
     */
    private java.lang.String mTruckDlType = "";


    /**
     * chooseTruckSize opens its picker only when this is non-null.
     */
    private GetTruckViewListMsg truckMsg;

    /**
     * The last user info from the server; resumeDriverInfo reads it, so it must be set before that
     * method runs.
     */
    private UserInfoMsg msg;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        initData();
    }

    private void initData() {
        // The response string is parsed by hand into BasicMsg<UserInfoMsg>; a response without msg
        // makes updateView throw on getCheck_state. On failure nothing is done, so the title and
        // button keep whatever the layout set.
        Api.getUserInfo().as(getAutoDispose()).subscribe(new LoadingObserver<java.lang.String>(((LineBaseActivity) mContext)) {
            @Override
            public void onSuccess(java.lang.String quaBean) {
                BasicMsg<UserInfoMsg> bean = JSON.parseObject(quaBean,
                        new TypeReference<BasicMsg<UserInfoMsg>>() {
                        });
               msg =  bean.getMsg();
                updateView(msg);
            }

            @Override
            public void onFail(boolean isNetWorkError, Object error) {
            }
        });
    }

    private void updateView(UserInfoMsg msg) {
        // This local type shadows the photo-slot field of the same name; here it is the check
        // state string.
        java.lang.String type = msg.getCheck_state();
        // Only state "3" gets the first title; every other value, including null, gets the second.
        if("3".equals(type)){
            toolbarTitle.setText("司机档案");
        }else {
            toolbarTitle.setText("司机入驻");
        }
        // Judging by the button labels, "3" is approved and "2" is under review, and both are
        // locked read-only; "4" is rejected and is refilled but stays editable; "1" is not yet
        // submitted and is left blank. Any other state leaves the button text unchanged and the
        // form empty.
        if ("3".equals(type)) {
            qualityEnsureBtn.setText("审核已通过");
            qualityEnsureBtn.setEnabled(false);
            canNotWrite();
            resumeDriverInfo();
        } else if ("4".equals(type)) {
            qualityEnsureBtn.setText("审核未通过(请核对后提交)");
            resumeDriverInfo();
        } else if ("1".equals(type)) {
            qualityEnsureBtn.setText("提交审核");
        } else if ("2".equals(type)) { //正在审核
            qualityEnsureBtn.setText("审核中");
            qualityEnsureBtn.setEnabled(false);
            canNotWrite();
            resumeDriverInfo();
        }
    }


    public void resumeDriverInfo() {
        // A null type name appears as the text "null" because of string concatenation.
        tvTruckType.setText(msg.getTruck_type_name() + " " + msg.getTruck_type2_name());
        tvPlateNumber.setText(msg.getTruck_plate_num());
        tvTruckLoad.setText(msg.getTruck_weight());

        ImageUtils.load(msg.getDl_img(), ivDriverImage,mContext);
        ImageUtils.load(msg.getTruck_dl_img(),ivDriverImgPath,mContext);
        ImageUtils.load(msg.getQua_cert_img(),ivQuaCertImg,mContext);
        ImageUtils.load(msg.getTranport_license_img(),ivRoadTransportImg,mContext);

        // Only the matching plate view is highlighted; the other two keep their layout drawable,
        // and an unknown code highlights none.
        if ("1".equals(msg.getTruck_dl_type())) {
            ivYellowLicensePlate.setImageDrawable(getResources().getDrawable(R.drawable.allelection));
        } else if ("2".equals(msg.getTruck_dl_type())) {
            ivBlueLicensePlate.setImageDrawable(getResources().getDrawable(R.drawable.allelection));
        } else if ("3".equals(msg.getTruck_dl_type())) {
            ivGreenLicensePlate.setImageDrawable(getResources().getDrawable(R.drawable.allelection));
        }

        // Copying the server values into the fields lets a rejected driver resubmit without
        // choosing the photos again, because submit reads these fields rather than the views.
        imagePathKey = msg.getDl_img();                   //司机驾驶证照片

        name = msg.getTruck_type_name();               //类型名称
        meal=msg.getTruck_type2_name();
        volume=msg.getTruck_volume();                   //标箱
        length = msg.getTruck_length();                //车长
        height = msg.getTruck_height();                 //车高
        width = msg.getTruck_width();                  //车宽
        otherPara = msg.getTruck_other_para();          //其它参数

        mTruckDlType = msg.getTruck_dl_type();

        driverImgPathKey = msg.getTruck_dl_img();
        quaCertImgPathKey = msg.getQua_cert_img();
        roadTransportImgKey = msg.getTranport_license_img();
        truckCode = msg.getTruck_code();

    }

    /**
     * Disabled views do not deliver clicks, so this also stops the photo and plate click handlers
     * from firing.
     */
    public void canNotWrite() {
        tvTruckType.setEnabled(false);
        tvTruckSize.setEnabled(false);
        tvPlateNumber.setEnabled(false);
        tvTruckLoad.setEnabled(false);

        ivDriverImage.setEnabled(false);
        ivDriverImgPath.setEnabled(false);
        ivQuaCertImg.setEnabled(false);
        ivRoadTransportImg.setEnabled(false);
        ivYellowLicensePlate.setEnabled(false);
        ivGreenLicensePlate.setEnabled(false);
        ivBlueLicensePlate.setEnabled(false);
    }


    @Override
    public int setLayout() {
        return R.layout.activity_quality;
    }

    @OnClick({R.id.iv_driver_image, R.id.iv_driver_img_path,R.id.iv_qua_cert_img,R.id.iv_road_transport_img})
    void uploadImg(View v) {
        // Records which slot the later upload belongs to; onActivityResult's upload callback uses
        // type to decide which key field and view to fill.
        switch (v.getId()) {
            case R.id.iv_driver_image:
                type = 0;
                break;
            case R.id.iv_driver_img_path:
                type = 1;
                break;
            case R.id.iv_qua_cert_img:
                type = 2;
                break;
            case R.id.iv_road_transport_img:
                type = 3;
                break;
        }
        BasePopupView chooseImgDialog;
        chooseImgDialog = new XPopup.Builder(QualityActivity.this)
                .asCustom(new SelectPhotoDialog(QualityActivity.this));
        chooseImgDialog.show();
    }


    @OnClick({R.id.iv_yellow_license_plate, R.id.iv_blue_license_plate, R.id.iv_green_license_plate})
    void selectedCarType(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        // Each branch puts the selection drawable on the tapped plate, resets the other two to
        // their plain colours, and stores the code that resumeDriverInfo reads back; for example,
        // tapping blue sets "2".
        switch (v.getId()) {
            case R.id.iv_yellow_license_plate:
                ivYellowLicensePlate.setImageDrawable(getResources().getDrawable(R.drawable.allelection));
                ivBlueLicensePlate.setImageDrawable(getResources().getDrawable(R.color.blue));
                ivGreenLicensePlate.setImageDrawable(getResources().getDrawable(R.color.green));
                mTruckDlType = "1";
                break;

            case R.id.iv_blue_license_plate:
                ivYellowLicensePlate.setImageDrawable(getResources().getDrawable(R.color.yellow));
                ivBlueLicensePlate.setImageDrawable(getResources().getDrawable(R.drawable.allelection));
                ivGreenLicensePlate.setImageDrawable(getResources().getDrawable(R.color.green));
                mTruckDlType = "2";
                break;

            case R.id.iv_green_license_plate:
                ivYellowLicensePlate.setImageDrawable(getResources().getDrawable(R.color.yellow));
                ivBlueLicensePlate.setImageDrawable(getResources().getDrawable(R.color.blue));
                ivGreenLicensePlate.setImageDrawable(getResources().getDrawable(R.drawable.allelection));
                mTruckDlType = "3";
                break;
        }
    }

    @OnClick(R.id.choose_truck_type)
    void chooseTruckType(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        // No result is requested here; this screen receives truck details only through getMessage.
        ActivityUtils.startActivity(ChooseTrucksTypeActivity.class);

    }


    @OnClick(R.id.choose_truck_size)
    void chooseTruckSize(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }

        // With no size list loaded, the tap does nothing. The first-column index picks the entry
        // whose name is shown, and this size text is only displayed, never added to the submitted
        // parameters.
        if (truckMsg != null) {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    tvTruckSize.setText(truckMsg.getTruck_size().get(options1).getName());
                }
            })
                    .build();
            pvOptions.setPicker(truckMsg.getTruck_size());
            pvOptions.show();

        }
    }

    @OnClick(R.id.quality_ensure_btn)
    void submit(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }

        // Checks run in order and stop at the first failure with a toast: driver licence key,
        // ivDriverImgPath key, plate colour, truck type name, plate number, then load. The
        // qualification and road transport keys are not checked and are sent even when empty.
        if (TextUtils.isEmpty(imagePathKey)) {
            SunsToastUtils.showCenterShortToast("未上传驾驶证照片或驾驶证上传失败，请选择驾驶证照片");
            return;
        }

        if (TextUtils.isEmpty(driverImgPathKey)) {
            SunsToastUtils.showCenterShortToast("未上传行驶证照片或行驶证上传失败，请选择行驶证照片");
            return;
        }

        if (TextUtils.isEmpty(mTruckDlType)) {
            SunsToastUtils.showCenterShortToast("请选择车牌颜色");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            SunsToastUtils.showCenterShortToast("请选择车辆信息");
            return;
        }

        if (TextUtils.isEmpty(tvPlateNumber.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请输入车牌号");
            return;
        }
        if (TextUtils.isEmpty(tvTruckLoad.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请输入额定载重");
            return;
        }
        // Keys are the server's parameter names. Truck values come from the fields set by
        // resumeDriverInfo or getMessage, while the plate number and load are read from the inputs
        // at submit time.
        WeakHashMap<java.lang.String, Object> paramMap = new WeakHashMap<>();
        paramMap.put("dl_img", imagePathKey); //司机驾驶证路径
        paramMap.put("truck_type_name", name);//车辆型号名称描述
        paramMap.put("truck_type2_name", meal);//车辆型号名称描述
        paramMap.put("truck_weight", tvTruckLoad.getText().toString());//额定乘载

        paramMap.put("truck_volume",volume);//标箱
        paramMap.put("truck_length", length);//车长
        paramMap.put("truck_width", width);
        paramMap.put("truck_height", height);//车高

        paramMap.put("truck_other_para", otherPara);

        paramMap.put("truck_plate_num", tvPlateNumber.getText().toString());//车牌号
        paramMap.put("truck_dl_type", mTruckDlType);//车牌颜色
        paramMap.put("truck_dl_img", driverImgPathKey);//行驶证
        paramMap.put("qua_cert_img", quaCertImgPathKey);//营运资格证路径
        paramMap.put("tranport_license_img", roadTransportImgKey);//道路运输证路径

        paramMap.put("truck_code", truckCode);//车辆编码

        // Success closes the screen; failure leaves it open with the entries intact.
        Api.driverCompanyInfo(paramMap).as(getAutoDispose()).subscribe(new LoadingObserver<java.lang.String>(((LineBaseActivity) mContext)) {
            @Override
            public void onSuccess(java.lang.String quaBean) {
                    SunsToastUtils.showCenterShortToast("上传成功");
                    finish();

            }

            @Override
            public void onFail(boolean isNetWorkError, Object error) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled. The first item's compressed path is used, so
        // the result must contain at least one item.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            final java.lang.String path = localMedia.get(0).getCompressPath();
            // A new token and key are fetched for every image. Loading is shown on subscribe and
            // hidden on a token error and on upload success or error.
            Api.getQiniuToken(1).as(getAutoDispose())
                    .subscribe(new Observer<java.lang.String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            showLoading(true);
                        }

                        @Override
                        public void onNext(java.lang.String s) {
                            BasicMsg<QiNiuTokenMsg> tokenMsgBasicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<QiNiuTokenMsg>>() {
                            });

                            java.lang.String token = tokenMsgBasicMsg.getMsg().getToken();
                            java.lang.String key = tokenMsgBasicMsg.getMsg().getKey();
                            // The key passed to onSuccess replaces the fetched one in the slot
                            // field, so submit sends the key the uploader returned.
                            FileUploadUtil.getInstance().uploadImg(path, key, token, new FileUploadUtil.FileManagerCallback() {
                                @Override
                                public void onSuccess(java.lang.String key) {
                                    showLoading(false);
                                    // The view shows the local file instead of reloading it from
                                    // the uploaded key; a type outside 0 to 3 stores nothing.
                                    switch (type) {
                                        case 0:
                                            imagePathKey = key;
                                            Glide.with((Context) mContext).load(path).into(ivDriverImage);
                                            break;
                                        case 1:
                                            driverImgPathKey = key;
                                            Glide.with((Context) mContext).load(path).into(ivDriverImgPath);
                                            break;
                                        case 2:
                                            quaCertImgPathKey = key;
                                            Glide.with((Context) mContext).load(path).into(ivQuaCertImg);
                                            break;
                                        case 3:
                                            roadTransportImgKey = key;
                                            Glide.with((Context) mContext).load(path).into(ivRoadTransportImg);
                                    }
                                }

                                @Override
                                public void onError(java.lang.String message) {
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

        }
    }

    @Subscribe
    public void getMessage(EventMessage event) {
        // Only events with code 84 are handled; their data must be a HashMap, and its values are
        // read as strings.
        if (event.getCode() == 84) {
            HashMap<java.lang.String, java.lang.String> map = (HashMap<java.lang.String, java.lang.String>) event.getData();
            length = map.get("length");
            width = map.get("width");
            height = map.get("height");
            meal=map.get("meal");
            truckCode=map.get("truck_code");
            otherPara = map.get("other_para");
            name = map.get("name");
            // Load goes straight into the editable input, so the driver can still change it before
            // submitting; the other values stay in fields until submit.
            tvTruckLoad.setText(map.get("weight"));
            volume = map.get("volume");

            // Shown as name and meal joined by a space, the same format resumeDriverInfo uses.
            tvTruckType.setText(name+" "+meal);
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
}
