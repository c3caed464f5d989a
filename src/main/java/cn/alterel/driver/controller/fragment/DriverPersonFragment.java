/*
 * Builds a personal-center screen from the stored user profile and the saved login type, and lets
 * the user switch between login type 3 and login type 2. onBindView sets up three menu lists,
 * fills the fixed grid and draws the cached profile once. onSupportVisible then refetches the
 * profile each time the fragment becomes visible, saves it through AppUtil and redraws through
 * initView. initView reads both the profile and the login type from storage on every call, so
 * anything that changes them must write them before calling it. Header taps go through clickEvent,
 * and changetype logs in again with the other type, saving the result before redrawing.
 */
package cn.alterel.driver.controller.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.PersonalMenuAdapter;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.bean.MenuBean;
import cn.alterel.driver.controller.activity.CompanyApproveActivity;
import cn.alterel.driver.controller.activity.DriverReceiverActivity;
import cn.alterel.driver.controller.activity.FeedbackActivity;
import cn.alterel.driver.controller.activity.LegalNoticeActivity;
import cn.alterel.driver.controller.activity.LineManagementActivity;
import cn.alterel.driver.controller.activity.MyBranchActivity;
import cn.alterel.driver.controller.activity.MyInformationActivity;
import cn.alterel.driver.controller.activity.OrderActivity;
import cn.alterel.driver.controller.activity.QualityActivity;
import cn.alterel.driver.controller.activity.RepairShopActivity;
import cn.alterel.driver.controller.activity.RepairShopMarkerActivity;
import cn.alterel.driver.controller.activity.SettingActivity;
import cn.alterel.driver.controller.activity.SpecialInformationActivity;
import cn.alterel.driver.controller.activity.TenderHallActivity;
import cn.alterel.driver.controller.activity.VerifyIdentityActivity;
import cn.alterel.driver.controller.activity.WalletActivity;
import cn.alterel.driver.controller.activity.X5WebActivity;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.UserInfoMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.ImageUtils;
import cn.alterel.driver.view.decorations.MenuDecoration;
import cn.alterel.driver.view.dialog.CompanyNameCardShareDialog;
import cn.alterel.driver.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class DriverPersonFragment extends SunsFragment {

    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;

    @BindView(R.id.rl_repair_shop)
    RelativeLayout rlRepairShop;
    @BindView(R.id.rl_tyre_buy)
    RelativeLayout rlTyreBuy;
    @BindView(R.id.rl_etc_layout)
    RelativeLayout rlEtcLayout;
    @BindView(R.id.rl_buy_car)
    RelativeLayout rlBuyCar;
    @BindView(R.id.rl_discount_refuel)
    RelativeLayout rlDiscountRefuel;
    @BindView(R.id.rl_insurance)
    RelativeLayout rlInsurance;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_identification)
    TextView tvIdentification;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_member_level)
    TextView tvMemberLevel;
    @BindView(R.id.rv_menu1)
    RecyclerView rvMenu1;
    @BindView(R.id.rv_menu2)
    RecyclerView rvMenu2;
    @BindView(R.id.rv_menu3)
    RecyclerView rvMenu3;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_verify_identity)
    TextView tvVerifyIdentity;
    @BindView(R.id.tv_change_type)
    TextView tvChangeType;
    @BindView(R.id.tv_server_tel)
    TextView tvServerTel;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.ll_member)
    LinearLayout llMember;
    @BindView(R.id.ll_menu2)
    LinearLayout llMenu2;
    @BindView(R.id.ll_menu3)
    LinearLayout llMenu3;

    @BindView(R.id.iv_wallet)
    ImageView ivWallet;

    @BindView(R.id.iv_phone)
    ImageView ivPhone;

    /**
     * Adapters for the three lists: the first holds the vertical menu rebuilt by initView, the
     * second the list shown only for login type 2, the third the fixed five-entry grid set in
     * onBindView.
     */
    private PersonalMenuAdapter menuAdapter;
    private PersonalMenuAdapter menuAdapter2;
    private PersonalMenuAdapter menuAdapter3;
    /**
     * Working copy of the login type, read once from SharedPreferences when the fragment is
     * created, defaulting to 3 when nothing is stored. changetype flips it before its request and
     * on failure resets it from storage; initView never reads it and always reads storage
     * directly.
     */
    int type = SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3);

    @Override
    public Object setLayout() {
        return R.layout.fragment_person;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState,@NonNull View view) {
        // The first two lists use plain vertical layouts; their contents are set later in
        // initView, not here.
        rvMenu1.setLayoutManager(new LinearLayoutManager(getContext()));
        menuAdapter = new PersonalMenuAdapter(R.layout.item_menu);
        menuAdapter.bindToRecyclerView(rvMenu1);

        rvMenu2.setLayoutManager(new LinearLayoutManager(getContext()));
        menuAdapter2 = new PersonalMenuAdapter(R.layout.item_menu);
        menuAdapter2.bindToRecyclerView(rvMenu2);

        // Three-column grid with vertical scrolling turned off, so the five entries below lay out
        // as two rows (3 + 2) and the list never scrolls on its own inside the page.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvMenu3.setLayoutManager(gridLayoutManager1);
        rvMenu3.addItemDecoration(new MenuDecoration(2, getContext()));
        menuAdapter3 = new PersonalMenuAdapter(R.layout.item_menu);
        menuAdapter3.bindToRecyclerView(rvMenu3);

        // Grid taps ignore rapid repeats, then open the marker screen with the tapped entry's
        // title text as the "title" extra, not a position or id.
        menuAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                String title = menuAdapter3.getItem(position).getTitle();
                Intent intent = new Intent(getContext(), RepairShopMarkerActivity.class);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });
        // The grid contents do not depend on the profile, so they are set once here instead of in
        // initView.
        ArrayList<MenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new MenuBean(R.drawable.icon_xiuli, "修理厂", ""));
        menuBeans.add(new MenuBean(R.drawable.luntai_icon, "轮胎店", ""));
        menuBeans.add(new MenuBean(R.drawable.icon_yiyuan, "施救中心", ""));
        menuBeans.add(new MenuBean(R.drawable.icon_jiayouz, "加油站", ""));
        menuBeans.add(new MenuBean(R.drawable.icon_wuliu, "物流园", ""));
        menuAdapter3.setNewData(menuBeans);

        // Draws from the profile AppUtil already holds, so the screen is filled before the refresh
        // in onSupportVisible returns; if none is held, initView returns without touching the
        // views.
        initView();
    }

    /**
     * 界面每次显示时重新请求用户信息
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initData();
    }

    /**
     * 获取用户相关信息
     */
    private void initData() {
        // The subscription is tied to this fragment's lifecycle through AutoDispose, so a response
        // arriving after the matching lifecycle event is dropped instead of touching views. The
        // raw response string is stored as it is, then initView reads it back through
        // AppUtil.getUserInfo.
        Api.getUserInfo().as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new Consumer<String>() {
            @Override
            public void accept(String str) throws Exception {
                BasicMsg<UserInfoMsg> msg = JSON.parseObject(str, new TypeReference<BasicMsg<UserInfoMsg>>() {
                });
                AppUtil.setUserInfo(str);
                initView();
            }
        }, new Consumer<Throwable>() {
            // Errors are swallowed, so the screen keeps showing whatever profile was drawn before.
            // Passing this consumer also keeps RxJava from raising its missing-error-handler
            // exception.
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }


    /**
     * Redraws the whole screen from the stored profile and stored login type. It runs on bind,
     * after each profile refresh and after a successful type switch, so every step here must be
     * safe to repeat. A null profile leaves all views as they were.
     */
    private void initView() {
        final UserInfoMsg userInfo = AppUtil.getUserInfo();
        if (userInfo == null) {
            return;
        }

        // Only an empty head image string selects the bundled default avatar; any other value is
        // handed to ImageUtils to load.
        if ("".equals(userInfo.getHeadimg())) {
            Glide.with(getActivity()).load(R.drawable.defaultcpimg).into(civAvatar);//默认头像
        } else {
            ImageUtils.load(userInfo.getHeadimg(), civAvatar, getActivity());
        }

        // An is_real value of exactly "1" counts as verified. Any other value, including null,
        // shows the verify button instead of the switch button, hides the identification label and
        // shows "未认证" as the name.
        String is_real = userInfo.getIs_real();

        if ("1".equals(is_real)) {
            tvChangeType.setVisibility(View.VISIBLE);
            tvVerifyIdentity.setVisibility(View.GONE);
        } else {
            tvChangeType.setVisibility(View.GONE);
            tvVerifyIdentity.setVisibility(View.VISIBLE);
        }
        tvUsername.setText("1".equals(is_real) ? userInfo.getName() : "未认证");

        if ("1".equals(is_real)) {
            tvIdentification.setVisibility(View.VISIBLE);
        } else {
            tvIdentification.setVisibility(View.GONE);
        }
        tvTel.setText(userInfo.getTel());
        tvMoney.setText(userInfo.getBalance());
     tvMemberLevel.setText(userInfo.getMember_name());
     tvIntegral.setText("0");
        // The main menu is rebuilt from scratch on every call and passed in with setNewData, so
        // entries never pile up across redraws. Example: type 3 with check_state "3" gives seven
        // entries (运单中心, 司机档案, 设置代收, 邀请好友, 法律公告, 咨询投诉, 设置). Type 2 with check_state "1" gives six
        // (运单中心, 招标大厅, then the last four).
        ArrayList<MenuBean> menu1 = new ArrayList<>();

        menu1.add(new MenuBean(R.drawable.waybill, "运单中心", ""));


        //个人认证 司机档案 企业信息
        if (SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) == 3) {
            // For type 3 the second entry reads "司机档案" only when check_state is "3", otherwise
            // "司机入驻"; the click handler sends both titles to the same screen.
            if ("3".equals(userInfo.getCheck_state())) {
                menu1.add(new MenuBean(R.drawable.sijidanganicon, "司机档案", ""));
            } else {
                menu1.add(new MenuBean(R.drawable.sijidanganicon, "司机入驻", ""));
            }
            if ("3".equals(userInfo.getCheck_state())) {
                tvIdentification.setText("车辆认证");
            }
            tvChangeType.setText("切换专线");
        } else {
           // Every stored type other than 3 lands here. The 企业信息 entry and the 专线认证 label need
           // check_state "3", and 招标大厅 is always added.
           if ("3".equals(userInfo.getCheck_state())) {
                menu1.add(new MenuBean(R.drawable.newmycompany, "企业信息", ""));
            }
            if ("3".equals(userInfo.getCheck_state())) {
                tvIdentification.setText("专线认证");
            } else {
                tvIdentification.setText("个人认证");
            }
            menu1.add(new MenuBean(R.drawable.peihuo, "招标大厅", ""));
        }

        //代收
        if (SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) ==
                3) {
            // 设置代收 is offered only under type 3 and sits after the type-dependent entries.
            menu1.add(new MenuBean(R.drawable.receivericon, "设置代收", ""));
        }
        menu1.add(new MenuBean(R.drawable.share_icon, "邀请好友", ""));
        menu1.add(new MenuBean(R.drawable.legalimg, "法律公告", ""));
        menu1.add(new MenuBean(R.drawable.consultjudge, "咨询投诉", ""));
        menu1.add(new MenuBean(R.drawable.icon_setting, "设置", ""));
        menuAdapter.setNewData(menu1);

        // The listener is replaced on every redraw and captures this call's userInfo, so the
        // is_real checks below use the profile from the latest redraw. Dispatch goes by title
        // text: a title changed above must also be changed in its case, and a title with no
        // matching case does nothing when tapped.
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                switch (menuAdapter.getItem(position).getTitle()) {
                    case "运单中心":
                        startActivity(new Intent(getContext(), OrderActivity.class));
                        break;
                    // Opening DriverReceiverActivity needs is_real "1"; otherwise AppUtil's
                    // verification dialog is shown.
                    case "设置代收":
                        if ("1".equals(userInfo.getIs_real())) {
                            startActivity(new Intent(getContext(), DriverReceiverActivity.class));
                        } else {
                            AppUtil.showDialogVerify(getContext());
                        }

                        break;
                    case "招标大厅":
                        startActivity(new Intent(getContext(), TenderHallActivity.class));
                        break;
                    case "企业信息":
                        startActivity(new Intent(getContext(), SpecialInformationActivity.class));
                        break;
                    case "法律公告":
                        startActivity(new Intent(getActivity(), LegalNoticeActivity.class));
                        break;
                    case "设置":
                        startActivity(new Intent(getActivity(), SettingActivity.class));
                        break;
                    case "咨询投诉":
                        startActivity(new Intent(getActivity(), FeedbackActivity.class));
                        break;
                    case "邀请好友":
                        // Shows the share dialog through XPopup with a fixed link, title and
                        // description; nothing here depends on the profile.
                        XPopup.Builder builder = new XPopup.Builder(getContext());
                        final CompanyNameCardShareDialog nameCardShareDialog = new CompanyNameCardShareDialog(getContext(), "http://xz.example/"
                                , "省事司机【一件起，发全国】", "快来下载示例承运APP吧！您周边的海量货源时时等您接单！");
                       builder.asCustom(nameCardShareDialog).show();


                        break;
                    // Both titles from the type 3 branch share one target, gated on is_real "1" in
                    // the same way as 设置代收.
                    case "司机档案":
                    case "司机入驻":
                        if ("1".equals(userInfo.getIs_real())) {
                            startActivity(new Intent(getContext(), QualityActivity.class));
                        } else {
                            AppUtil.showDialogVerify(getContext());
                        }
                        break;


                }
            }
        });


        // Only a stored type of exactly 2 shows the second menu and relabels the switch button;
        // every other value hides that section. Inside it, 专线入驻 is listed only when check_state is
        // "1", so with check_state "3" the list holds just 专线管理 and 网点管理.
        if (SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3)==2) {
            tvChangeType.setText("切换司机");
            llMenu2.setVisibility(View.VISIBLE);
            ArrayList<MenuBean> menuBeans = new ArrayList<>();
            if ("1".equals(userInfo.getCheck_state())){
                menuBeans.add(new MenuBean(R.drawable.icon_special, "专线入驻", ""));
            }
            menuBeans.add(new MenuBean(R.drawable.icon_sl, "专线管理", ""));
            menuBeans.add(new MenuBean(R.drawable.wangdian_icon, "网点管理", ""));
            menuAdapter2.setNewData(menuBeans);
            // As in the main menu, dispatch goes by title text and rapid repeat taps are ignored.
            menuAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (AntiShakeUtils.isInvalidClick(view)) {
                        return;
                    }
                    switch (menuAdapter2.getItem(position).getTitle()) {
                        case "专线管理":
                            startActivity(new Intent(_mActivity, LineManagementActivity.class));
                            break;
                        case "专线入驻":
                            startActivity(new Intent(_mActivity, CompanyApproveActivity.class));
                            break;
                        case "网点管理":
                            startActivity(new Intent(_mActivity, MyBranchActivity.class));
                            break;
                    }
                }
            });
        } else {
            llMenu2.setVisibility(View.GONE);
        }

        // Html.fromHtml turns the font tag into a coloured span so only the number is tinted, and
        // the &nbsp; entities keep the spacing after the label.
        tvServerTel.setText(Html.fromHtml
                ("客服电话:&nbsp;&nbsp;<font color='#00BFFF'>0000-0000000</font>"));


    }


    /**
     * ButterKnife sends taps on every listed view here. Each listed id has a case below, and any
     * id added to this list needs a case too.
     */
    @OnClick({R.id.civ_avatar, R.id.tv_verify_identity, R.id.rl_repair_shop, R.id.rl_tyre_buy,
            R.id.rl_etc_layout, R.id.rl_buy_car, R.id.rl_discount_refuel, R.id.rl_insurance, R.id.tv_setting,
            R.id.ll_balance, R.id.ll_integral, R.id.ll_wallet, R.id.ll_member, R.id.tv_change_type,
            R.id.tv_server_tel})
    public void clickEvent(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Read fresh on every tap; it may be null if no profile has been stored. Only the balance
        // and wallet cases use it, and both check for null.
        final UserInfoMsg userInfo = AppUtil.getUserInfo();
        switch (view.getId()) {
            // The avatar opens a different profile screen depending on the stored login type:
            // exactly 2 gets SpecialInformationActivity, anything else gets MyInformationActivity.
            case R.id.civ_avatar:
                if (SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) == 2) {
                    startActivity(new Intent(getContext(), SpecialInformationActivity.class));

                } else {
                    startActivity(new Intent(getContext(), MyInformationActivity.class));
                }
                break;
            case R.id.rl_repair_shop:
                startActivity(new Intent(getContext(), RepairShopActivity.class));
                break;
            case R.id.rl_tyre_buy:
                // Each web entry opens X5WebActivity with a "title" and a "url" extra; only those
                // two values differ between them.
                Intent intent = new Intent(getContext(), X5WebActivity.class);
                intent.putExtra("title", "轮胎购买");
                intent.putExtra("url", "https://other-page.example/view/tyre/index.html");
                startActivity(intent);
                break;
            case R.id.rl_etc_layout:
                Intent intent1 = new Intent(getContext(), X5WebActivity.class);
                intent1.putExtra("title", "ETC");
                intent1.putExtra("url", "https://other-page.example/view/etc/etc_index.html");
                startActivity(intent1);
                break;
            case R.id.rl_buy_car:
                Intent intent2 = new Intent(getContext(), X5WebActivity.class);
                intent2.putExtra("title", "购车入口");
                intent2.putExtra("url", "https://other-page.example/view/buyCar/index.html");
                startActivity(intent2);
                break;
            case R.id.rl_discount_refuel:
                Intent intent3 = new Intent(getContext(), X5WebActivity.class);
                intent3.putExtra("title", "优惠加油");
                intent3.putExtra("url", "https://other-page.example/view/oilCard/index.html");
                startActivity(intent3);
                break;
            case R.id.rl_insurance:
                Intent intent4 = new Intent(getContext(), X5WebActivity.class);
                intent4.putExtra("title", "保险服务");
                intent4.putExtra("url", "https://other-page.example/view/insurance/pc_index.html");
                startActivity(intent4);
                break;
            case R.id.ll_balance:
                // Balance and wallet are gated the same way and open the same screen; a missing
                // profile counts as unverified and shows the verification dialog.
                if (userInfo != null && "1".equals(userInfo.getIs_real())) {
                    startActivity(new Intent(getContext(), WalletActivity.class));
                } else {
                    AppUtil.showDialogVerify(getContext());
                }
                break;
            case R.id.ll_integral:
                SunsToastUtils.showCenterShortToast("此功能暂未未开放");
                break;
            case R.id.ll_wallet:
                if (userInfo != null && "1".equals(userInfo.getIs_real())) {
                    startActivity(new Intent(getContext(), WalletActivity.class));
                } else {
                    AppUtil.showDialogVerify(getContext());
                }
                break;
            case R.id.ll_member:
                SunsToastUtils.showCenterShortToast("司机端无法购买会员");
                break;
            case R.id.tv_change_type:
                changetype();
                break;
            case R.id.tv_verify_identity:
                //认证
                startActivity(new Intent(getContext(), VerifyIdentityActivity.class));
                break;
            case R.id.tv_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.tv_server_tel:
                // Shows the dial dialog with the same number as the text drawn in initView, so the
                // two must be changed together.
                new XPopup.Builder(getActivity()).asCustom(new RingUpDialog(getActivity(), "0000-0000000", "http://ad.example/ad_of_server")).show();
                break;
        }
    }

    /**
     * 在司机与专线身份之间切换
     */

    private void changetype() {
        // Flips the field before the request so the new type is the one sent: 3 becomes 2, and any
        // other value, including 2, becomes 3.
        if (type == 3) {
            type = 2;
        } else {
            type = 3;
        }
        // Logs in again with the stored auth code and the new type. The LoadingObserver receives
        // the host activity cast to LineBaseActivity, so this fragment must be hosted by one or
        // the cast throws.
        Api.autoLogin(SPUtils.getInstance().getString(SunsType.AUTH_CODE.name()), type).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new LoadingObserver<String>((LineBaseActivity) (getActivity())) {
            @Override
            public void onSuccess(String str) {
                BasicMsg<UserInfoMsg> msg = JSON.parseObject(str, new TypeReference<BasicMsg<UserInfoMsg>>() {
                });
                // Code 0 means success here. The new profile, auth code and login type are all
                // written before initView runs, because initView reads the type from storage
                // rather than from the field. The event with code 69 carries the new type to other
                // event bus subscribers.
                if (msg.getCode() == 0) {
                    AppUtil.setUserInfo(str);
                    SPUtils.getInstance().put(SunsType.AUTH_CODE.name(), msg.getMsg().getAuth_code());
                    SPUtils.getInstance().put(SunsType.LOGIN_TYPE.name(), type);
                    EventBusUtils.post(new EventMessage<>(69, Integer.valueOf(type)));
                    initView();
                }else{
                    // Any non-zero code shows the 登陆信息失效 toast and logs out through AppUtil.
                    SunsToastUtils.showCenterShortToast("登陆信息失效");
                    AppUtil.logout();
                }


            }

            @Override
            public void onFail(boolean isNetError, Object msg) {
                // On failure the flipped field is reset from storage, so the next tap starts from
                // the saved type. Example: stored 3, field flipped to 2, request fails, field back
                // to 3.
                type = SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3);
            }
        });
    }
}
