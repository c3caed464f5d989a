/*
 * Shows the dedicated-line (专线) authentication page: the user's profile, company name and address,
 * the license, business-card and door-front images, and a set of sections chosen by review state.
 * onBindView first reads a state from the intent, then requests user info. On success it replaces
 * that state with the server's check_state, stores the raw response through AppUtil, fills the
 * views in initView and lets updateView pick which sections show. Image taps open the stored URL
 * in a popup. The buttons show a review notice or open CompanyApproveActivity, in some cases
 * posting the user info as sticky event 65 for that screen.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.CompanyBasicMsg;
import cn.alterel.driver.json.UserInfoMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.ImageUtils;
import cn.alterel.driver.view.dialog.SImageViewDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import de.hdodenhof.circleimageview.CircleImageView;

/*
 * 专线认证页面
 *
 */
public class SpecialInformationActivity extends LineBaseActivity {

    /**
     * Holds the "1" to "4" strings matched in updateView; the intent value only stands until the
     * server response replaces it.
     */
    private String companyAuthenticationState; // 认证状态
    /**
     * Starts non-null so clickEvent can post it even if the user-info request has not returned
     * yet.
     */
    private UserInfoMsg msg = new UserInfoMsg(); //用户信息数据
    /**
     * An empty string means no image; showImg checks these three URL fields against "" before
     * opening a popup.
     */
    private String companyLicenseImg = "";  // 营业执照图片地址
    private String companyVisitingCardImg = ""; //名片图片地址
    private String companyDoorHeaderImg = ""; // 门头照图片地址
    private String companyType = "";  // 企业属性
    /**
     * Read once from SPUtils when the activity object is created, using the enum constant's name
     * as the key.
     */
    private String businessLicense = SPUtils.getInstance().getString(SunsType.IMG_HTTP_ADDR.name());
    /**
     * Set only by companyApproveFailed when the company-info response carries a message.
     */
    private CompanyBasicMsg mCompanyBasicMsg;  // 审核失败时显示失败详情数据


    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null before it; they are
     * package-private because the binding assigns them directly.
     */
    @BindView(R.id.iv_head_img)
    CircleImageView ivHeadImg;                  //用户头像
    @BindView(R.id.tv_name)
    TextView tvName;                            //姓名
    @BindView(R.id.tv_tel)
    TextView tvTel;                             //手机号
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;                     //公司名
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;                  //公司地址
    @BindView(R.id.iv_business_license_img)
    ImageView ivBusinessLicenseImg;             //营业执照
    @BindView(R.id.tv_business_card_img)
    ImageView tvBusinessCardImg;                //名片
    @BindView(R.id.iv_door_head_img)
    ImageView ivDoorHeadImg;                    //门头
    @BindView(R.id.ll_company_info)
    LinearLayout llCompanyInfo;                 //营业执照名片门头-layout
    @BindView(R.id.ll_under_review)
    LinearLayout llUnderView;                   //正在审核 LinearLayout-layout
    @BindView(R.id.btn_under_review)
    Button btnUnderReview;                      //正在审核按钮
    @BindView(R.id.btn_company_enterprises)
    Button btnCompanyEnterprises;               //审核失败   按钮（显示页面）
    @BindView(R.id.rl_business_license_under_review)
    RelativeLayout rlBusinessLicenseUnderReview;    //营业执照 Relative-layout
    @BindView(R.id.rl_door_head_img_under_review)
    RelativeLayout rlDoorHeadImgUnderReview;
    @BindView(R.id.rl_business_card_under_review)
    RelativeLayout rlBusinessCardUnderReview;
    @BindView(R.id.tv_personal_info_not_pass)
    TextView tvPersonalInfoNotPass;          //信息未通过   按钮（显示页面）
    @BindView(R.id.btn_more_infomation)
    Button btnMoreInfomation;                 //认证通过按钮
    @BindView(R.id.ll_more_infomation)
    LinearLayout llMoreInfomation;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.ll_pass_the_audit)
    LinearLayout llPassAudit;                     // 通过审核的页面布局(营业执照，名片，门头照)
    @BindView(R.id.iv_business_license_approve_pass)
    ImageView ivBusinessLicenseApprovePass;
    @BindView(R.id.iv_business_card_approve_pass)
    ImageView ivBusinessCardApprovePass;
    @BindView(R.id.iv_door_head_image)
    ImageView ivDoorHeadImage;
    @BindView(R.id.rl_head_door_img_show)
    RelativeLayout rlHeadDoorImgShow;
    @BindView(R.id.ll_btn_visibility)
    LinearLayout llBtnVisibility;




    @Override
    public int setLayout() {
        return R.layout.activity_personal_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and @OnClick method declared below, so the ids must exist in
        // the content view by this point.
        ButterKnife.bind(this);
    }


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("专线信息");
        initToolbarNav(toolbar);
        // getStringExtra returns null when the extra is absent, and a null state matches no branch
        // in updateView.
        companyAuthenticationState = getIntent().getStringExtra("companyAuthenticationState");
        // 企业 - 专线认证状态
        getUserInfo();


    }


    private void getUserInfo() {
        // AutoDispose ties the subscription to this activity's lifecycle, so a response arriving
        // after the matching lifecycle event does not reach the views.
        Api.getUserInfo()
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String t) {
                        BasicMsg<UserInfoMsg> info = JSON.parseObject(t, new TypeReference<BasicMsg<UserInfoMsg>>() {
                        });
                        msg = info.getMsg();
                        companyAuthenticationState = info.getMsg().getCheck_state();
                        // The raw JSON is saved before the views are filled, so the stored info is
                        // updated even if initView fails partway.
                        AppUtil.setUserInfo(t);// 用户信息
                        initView(msg);
                    }

                    // Nothing happens on failure, so the page keeps the layout's default
                    // visibility and text.
                    @Override
                    public void onFail(boolean isNet, Object obj) {

                    }
                });
    }

    private void initView(UserInfoMsg msg) {
        // Only an exact empty string selects the bundled default picture with 5dp rounded corners;
        // any other value, null included, goes to ImageUtils.load.
        if ("".equals(msg.getHeadimg())) {
            Glide.with(mContext).load(R.drawable.defaultcpimg)
                    .transform(new RoundedCorners(ConvertUtils.dp2px(5))).into(ivHeadImg);
        } else {
            ImageUtils.load(msg.getHeadimg(), ivHeadImg, mContext);
        }
        tvName.setText(msg.getName());
        tvTel.setText(msg.getTel());
        // An empty company name leaves whatever text the layout already shows.
        if (!"".equals(msg.getCompany_name())) {
            tvCompanyName.setText(msg.getCompany_name());
        }
        if (!"".equals(msg.getCompany_prov_name()) && !"".equals(msg.getCompany_city_name()) &&
                msg.getCompany_county_name() != null && !"".equals(msg.getCompany_county_name()) &&
                !"".equals(msg.getCompany_addr_info())) {

            // The parts are joined with no separators, so province P, city C, county D and detail
            // X display as PCDX.
            String company_address = msg.getCompany_prov_name() + msg.getCompany_city_name() +
                    msg.getCompany_county_name() + msg.getCompany_addr_info();
            tvCompanyAddress.setText(company_address);
        }
        // Each URL is copied into its field before loading so showImg can open the same image
        // later; an empty value keeps the field at "".
        if (!"".equals(msg.getLicense_img())) {
            companyLicenseImg = msg.getLicense_img();
            ImageUtils.load(companyLicenseImg, ivBusinessLicenseImg, mContext);
        }
        if (!"".equals(msg.getVisiting_card_img())) {
            companyVisitingCardImg = msg.getVisiting_card_img();
            ImageUtils.load(companyVisitingCardImg, tvBusinessCardImg, mContext);
        }
        if (!"".equals(msg.getDoor_header_img())) {
            companyDoorHeaderImg = msg.getDoor_header_img();
            ImageUtils.load(companyDoorHeaderImg, ivDoorHeadImg, mContext);
        }

        // Runs last, so visibility is decided only after the content is in place, and it uses the
        // server state stored in onSuccess.
        updateView(companyAuthenticationState);


    }


    /**
     * The parameter shadows the field. "1" shows the re-apply button, "2" the under-review block,
     * "4" the not-passed link and "3" the passed images and more-info entry. Each branch sets only
     * some views, so any view a branch leaves alone keeps the layout's visibility.
     */
    private void updateView(String companyAuthenticationState) {
        if ("1".equals(companyAuthenticationState)) {
            // 认证失败，重新认证
            llCompanyInfo.setVisibility(View.GONE);
            btnUnderReview.setVisibility(View.GONE);
            tvPersonalInfoNotPass.setVisibility(View.GONE);
            btnCompanyEnterprises.setVisibility(View.VISIBLE);

        } else if ("2".equals(companyAuthenticationState)) {
            // 审核中，请稍等
            llCompanyInfo.setVisibility(View.VISIBLE);
            llUnderView.setVisibility(View.VISIBLE);
            btnUnderReview.setVisibility(View.VISIBLE);
            llPassAudit.setVisibility(View.GONE);
            tvPersonalInfoNotPass.setVisibility(View.GONE);
            btnCompanyEnterprises.setVisibility(View.GONE);
        } else if ("4".equals(companyAuthenticationState)) {
            // 信息未通过
            llCompanyInfo.setVisibility(View.GONE);
            btnUnderReview.setVisibility(View.GONE);
            tvPersonalInfoNotPass.setVisibility(View.VISIBLE);
            btnCompanyEnterprises.setVisibility(View.GONE);
        } else if ("3".equals(companyAuthenticationState)) {
            // 信息通过
            llCompanyInfo.setVisibility(View.VISIBLE);
            llUnderView.setVisibility(View.GONE);
            llPassAudit.setVisibility(View.VISIBLE);
            // In the passed state the button row is hidden and only the more-information entry is
            // offered.
            llBtnVisibility.setVisibility(View.GONE);
            llMoreInfomation.setVisibility(View.VISIBLE);


        }

    }

    @OnClick({R.id.iv_business_license_img, R.id.iv_door_head_img, R.id.tv_business_card_img})
    void showImg(View view) {
        // A tap that AntiShakeUtils treats as a rapid repeat returns early, so one burst of taps
        // opens at most one popup.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_business_license_img:
                // The popup opens only when initView stored a non-empty license URL.
                if (!"".equals(companyLicenseImg)) {
                    new XPopup.Builder(mContext)
                            .asCustom(new SImageViewDialog(mContext, companyLicenseImg))
                            .show();
                }
                break;
            case R.id.iv_door_head_img:
                // 门头图片
                if (!"".equals(companyDoorHeaderImg)) {
                    new XPopup.Builder(mContext)
                            .asCustom(new SImageViewDialog(mContext, companyDoorHeaderImg))
                            .show();
                }
                break;
            case R.id.tv_business_card_img:
                if (!"".equals(companyVisitingCardImg)) {
                    new XPopup.Builder(mContext)
                            .asCustom(new SImageViewDialog(mContext, companyVisitingCardImg))
                            .show();
                }
                break;
        }

    }

    @OnClick({R.id.btn_under_review, R.id.btn_company_enterprises, R.id.tv_personal_info_not_pass,
            R.id.btn_more_infomation})
    void clickEvent(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_under_review:
                // The dialog is capped at 70% of the screen width, for example 756px on a
                // 1080px-wide screen. The true argument hides the cancel button, and
                // dialog_ensure_btn supplies the layout.
                new XPopup.Builder(this)
                        .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                        .asConfirm("", "正在审核中，请稍后，您也可以联系客服催促审核审核时间为：7:00 - 22:00", "", "确认"
                                , new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Both callbacks only dismiss any showing snackbar;
                                        // closing the dialog is left to XPopup.
                                        SnackbarUtils.dismiss();
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        SnackbarUtils.dismiss();
                                    }
                                }, true, R.layout.dialog_ensure_btn)
                        .show();
                break;
            case R.id.btn_company_enterprises:
                // 审核失败
                startActivity(new Intent(mContext, CompanyApproveActivity.class));
                break;
            case R.id.tv_personal_info_not_pass:
                startActivity(new Intent(mContext, CompanyApproveActivity.class));
                // The event is posted as sticky so CompanyApproveActivity still receives the user
                // info when it registers, even though it starts after the post is made.
                EventBusUtils.postSticky(new EventMessage<>(65, msg));
                break;
            case R.id.btn_more_infomation:
                startActivity(new Intent(mContext,CompanyApproveActivity.class));
                EventBusUtils.postSticky(new EventMessage<>(65, msg));
                break;

        }
    }

    /**
     * Fetches the company's basic info and, when a failure reason is present, shows it underlined
     * on the not-passed link followed by a prompt to edit and resubmit.
     */
    private void companyApproveFailed() {
        Api.getCompanyBasicInfo()
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {

                    @Override
                    public void onSuccess(String s) {
                        BasicMsg<CompanyBasicMsg> msg = JSON.parseObject(s, new TypeReference<BasicMsg<CompanyBasicMsg>>() {
                        });
                        // A missing message leaves mCompanyBasicMsg and the link text unchanged,
                        // and so does a null or empty reason.
                        if (msg.getMsg() != null) {
                            mCompanyBasicMsg = msg.getMsg();
                            if (mCompanyBasicMsg.getFail_reason() != null && !"".equals(mCompanyBasicMsg.getFail_reason())) {
                                // Html.fromHtml renders the <u> tags as underline, and the reason
                                // string is inserted as is inside them.
                                tvPersonalInfoNotPass
                                        .setText(Html.fromHtml("<u>" + mCompanyBasicMsg.getFail_reason() + ",请修改并重新提交</u>"));
                            }
                        }
                    }

                    @Override
                    public void onFail(boolean b, Object o) {

                    }
                });
    }
}
