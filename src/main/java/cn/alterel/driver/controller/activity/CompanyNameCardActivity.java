/*
 * Shows a company's profile card. On bind it sets up a non-scrolling vertical route list and a
 * horizontal image strip, then loads the company's details using the "company_num" intent extra. A
 * successful details response fills the name, address and contact fields, collects up to three
 * image URLs into urls, and sets userNum, which findSl needs before it sends any request. findSl
 * loads the route list ten entries at a time, advances page after each success, and disables the
 * show-more button once a short page arrives. Tapping an image opens a viewer over the same urls
 * list, and the contact button requires real-name status before it shows a call dialog.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.CompanyCardImageAdapter;
import cn.alterel.driver.adapter.CompanyCardRouterAdapter;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.CompanyDetailMsg;
import cn.alterel.driver.json.FindSLListMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.ImageUtils;
import cn.alterel.driver.view.decorations.HDecoration;
import cn.alterel.driver.view.dialog.RingUpDialog;
import cn.alterel.driver.view.dialog.SImageViewDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class CompanyNameCardActivity extends LineBaseActivity {

    /**
     * These views are assigned by CompanyNameCardActivity_ViewBinding. They are package-private so
     * the binder can write them, and they become null after unbind.
     */
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_company_avatar)
    ImageView ivCompanyAvatar;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_linker_name)
    TextView tvLinkerName;
    @BindView(R.id.tv_linker_tel)
    TextView tvLinkerTel;
    @BindView(R.id.tv_linkhim)
    TextView tvLinkhim;
    @BindView(R.id.tv_linker_address)
    TextView tvLinkerAddress;
    @BindView(R.id.tv_route_number)
    TextView tvRouteNumber;
    @BindView(R.id.rv_route)
    RecyclerView rvRoute;
    @BindView(R.id.cv_route)
    CardView cvRoute;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.tv_certification)
    TextView tvCertification;
    @BindView(R.id.tv_show_more)
    TextView tvShowMore;
    /**
     * Holds the most recently opened image viewer popup.
     */
    private BasePopupView imageDialog;
    /**
     * The list passed to imageAdapter is also the list handed to the image viewer, so adapter
     * positions index straight into it.
     */
    private ArrayList<String> urls = new ArrayList<>();
    /**
     * Overwritten from the intent extra in initData.
     */
    private String company_num = "";
    /**
     * Null until the company details load; findSl sends nothing while it is empty.
     */
    private String userNum;
    private CompanyCardRouterAdapter routerAdapter;
    private CompanyCardImageAdapter imageAdapter;
    /**
     * The 1-based page number sent as "p". It advances only after a successful route response.
     */
    private int page = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_company_name_card;
    }

    private void initData() {
        // The request is skipped only when the extra is exactly the empty string.
        company_num = getIntent().getStringExtra("company_num");
        if (!"".equals(company_num)) {
            WeakHashMap<String, Object> params = new WeakHashMap<>();
            params.put("company_num", company_num);
            Api.getCompanyInfo(params)
                    .as(this.<String>getAutoDispose())
                    .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                        @Override
                        public void onSuccess(String s) {
                            // The TypeReference keeps the generic type, so the msg field parses as
                            // CompanyDetailMsg.
                            BasicMsg<CompanyDetailMsg> msg = JSON.parseObject(s, new TypeReference<BasicMsg<CompanyDetailMsg>>() {
                            });
                            CompanyDetailMsg msgData = msg.getMsg();
                            userNum = msgData.getUser_num();
                            tvCompanyName.setText(msgData.getCompany_name());
                            // The address parts are joined with no separator, in the order
                            // province, city, county, then detail.
                            tvLinkerAddress.setText(msgData.getAddr_prov_name() + msgData.getAddr_city_name() + msgData.getAddr_county_name() + msgData.getAddr_info());
                            tvLinkerName.setText(msgData.getUser_name());
                            tvLinkerTel.setText(msgData.getUser_tel());
                            // This runs after userNum is set, because findSl would skip its
                            // request while userNum is empty.
                            findSl();
                            tvCertification.setVisibility(View.VISIBLE);
                            tvCertification.setText("已认证");
                            tvLinkhim.setVisibility(View.VISIBLE);
                            // The avatar comes from the "head_img" intent extra, not from the
                            // details response.
                            ImageUtils.loadWithDefault(getIntent().getStringExtra("head_img"), ivCompanyAvatar, mContext);
                            // An image URL is added only when it is neither "" nor ",". The order
                            // is door header, license, business card, so with no license image the
                            // card image sits at index 1.
                            if (!"".equals(msgData.getDoor_header_img()) && !",".equals(msgData.getDoor_header_img())) {
                                urls.add(msgData.getDoor_header_img());
                            }
                            if (!"".equals(msgData.getLicense_img()) && !",".equals(msgData.getLicense_img())) {
                                urls.add(msgData.getLicense_img());
                            }
                            if (!"".equals(msgData.getVisiting_card_img()) && !",".equals(msgData.getVisiting_card_img())) {
                                urls.add(msgData.getVisiting_card_img());
                            }
                            // The adapter receives the urls list itself, which keeps tap positions
                            // aligned with the viewer's list.
                            imageAdapter.setNewData(urls);
                        }


                        @Override
                        public void onFail(boolean showToast, Object error) {

                        }
                    });
        }
    }

    private void initView() {
        toolbarTitle.setText("企业名片");
        initToolbarNav(toolbar);
        // Vertical scrolling is turned off, so the route list does not scroll on its own.
        rvRoute.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        routerAdapter = new CompanyCardRouterAdapter(R.layout.item_company_card_route);
        rvRoute.setAdapter(routerAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rvImage.setLayoutManager(mLayoutManager);
        //设置分隔线
        rvImage.addItemDecoration(new HDecoration(ConvertUtils.dp2px(5)));

        imageAdapter = new CompanyCardImageAdapter(R.layout.item_company_image);
        rvImage.setAdapter(imageAdapter);

        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps on an image are ignored.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                // The tapped position is passed so the viewer opens on that image of urls.
                imageDialog = new XPopup.Builder(mContext).asCustom(new SImageViewDialog(mContext, urls, position)).show();

            }
        });

    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @OnClick(R.id.tv_show_more)
    void showMore(View view) {

        // Each accepted tap requests the next page; the button is disabled after a short page.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        findSl();
    }

    /**
     * Asks for ten routes of page "p" for userNum and appends them to routerAdapter.
     */
    private void findSl() {
        if (!TextUtils.isEmpty(userNum)) {
            WeakHashMap<String, Object> params = new WeakHashMap<>();
            params.put("user_num", userNum);
            params.put("p", page);
            params.put("num", 10);
            Api.findSlList(params)
                    .as(this.<String>getAutoDispose())
                    .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                        @Override
                        public void onSuccess(String s) {
                            BasicMsg<FindSLListMsg> msg = JSON.parseObject(s, new TypeReference<BasicMsg<FindSLListMsg>>() {
                            });
                            FindSLListMsg msgData = msg.getMsg();
                            routerAdapter.addData(msgData.getList());
                            // For example, the first success sends p=1 and leaves page at 2. A
                            // failed request leaves page unchanged, so the next tap asks for the
                            // same page again.
                            page++;
                            // A page with fewer than ten routes is taken as the last one. With 23
                            // routes, pages 1 and 2 return 10 each and page 3 returns 3, which
                            // disables the button. With exactly 20 routes, an empty page 3 is
                            // needed before the button disables.
                            if (msgData.getList().size() < 10) {
                                tvShowMore.setText("没有更多数据");
                                tvShowMore.setEnabled(false);
                            }
                        }

                        @Override
                        public void onFail(boolean showToast, Object error) {

                        }
                    });
        }
    }
    @OnClick(R.id.tv_linkhim)
    void linkHim(View view){
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // The call dialog opens only when is_real is "1"; otherwise the user is sent to the
        // verification dialog.
        if (!"1".equals(AppUtil.getUserInfo().getIs_real())) {
            AppUtil.showDialogVerify(CompanyNameCardActivity.this);
            return;
        }
        // The dialog gets the phone number currently shown in tvLinkerTel.
        new XPopup.Builder(mContext)
                .asCustom(new RingUpDialog(mContext,tvLinkerTel.getText().toString(),"http://ad.logistics.example/ad_of_sl"))
                .show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI, so share or login flows started from this
        // screen receive their outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
