/*
 * Shows the invite-friends screen. On bind it sets the toolbar, attaches an InvitePeopleAdapter to
 * the RecyclerView, then starts three asynchronous requests: one for the recommended-user list and
 * two for base64 image strings keyed by user type. The image results go into two string fields.
 * The two click handlers later pass those fields to ShareDialog, so a dialog holds server data
 * only if its request finished before the tap. Each of the three requests is tied to the
 * activity's lifecycle through getAutoDispose.
 */
package cn.alterel.driver.controller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.InvitePeopleAdapter;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.InvitationPersonMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.view.dialog.ShareDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;

/**
 * @类 名: InviteFriendActivity
 * @包 名: cn.alterel.driver.controller.activity
 * @描 述: 司机端邀请好友页面
 */
public class InviteFriendActivity extends LineBaseActivity {

    /**
     * Created in initView. The success callback in getInviteList writes into it, so initView must
     * run before that request starts.
     */
    private InvitePeopleAdapter adapter;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;

    @BindView(R.id.imagview_driver)
    ImageView imagviewDriver;

    @BindView(R.id.awv_invite_driver)
    RelativeLayout awvInviteDriver;

    @BindView(R.id.imageview_owner)
    ImageView imageviewOwner;

    @BindView(R.id.awv_invite_owner)
    RelativeLayout awvInviteOwner;

    @BindView(R.id.awv_invite_lv)
    LinearLayout awvInviteLv;

    @BindView(R.id.awv_invite_benefit)
    LinearLayout awvInviteBenefit;

    @BindView(R.id.my_benefit_img)
    ImageView myBenefitImg;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.awv_invite_people_list)
    LinearLayout awvInvitePeopleList;

    @BindView(R.id.web_view_first_layout)
    LinearLayout webViewFirstLayout;

    @BindView(R.id.awv_activity_rule)
    LinearLayout awvActivityRule;

    @BindView(R.id.awv_rule1)
    LinearLayout awvRule1;

    @BindView(R.id.awv_rule2)
    LinearLayout awvRule2;

    @BindView(R.id.awv_rule3)
    LinearLayout awvRule3;

    @BindView(R.id.awv_rule4)
    LinearLayout awvRule4;

    @BindView(R.id.awv_rule5)
    LinearLayout awvRule5;


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("邀请好友");
        initToolbarNav(toolbar);
        // initView has to run before getInviteList, because the list callback calls
        // adapter.setNewData.
        initView();
        getInviteList();
        // Type "3" fills base64Str2, which the driver invite uses, and type "1" fills base64Str1,
        // which the owner invite uses. The two requests run independently and may finish in either
        // order.
        getImgResource("3");
        getImgResource("1");
    }


    //邀请列表
    private void getInviteList() {
        // On success, parses the response as BasicMsg wrapping InvitationPersonMsg and replaces
        // the adapter's whole data set with its list. onFail does nothing, so the list keeps
        // whatever it showed before.
        Api.getRecommendedUser()
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String result) {
                        BasicMsg<InvitationPersonMsg> u = JSON.parseObject(result,
                                new TypeReference<BasicMsg<InvitationPersonMsg>>() {
                                });
                        adapter.setNewData(u.getMsg().getList());
                    }

                    @Override
                    public void onFail(boolean showDialog, Object error) {

                    }
                });

    }

    private void initView() {
        // A vertical LinearLayoutManager; each row is inflated from item_invite_webview.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new InvitePeopleAdapter(R.layout.item_invite_webview);
        adapter.bindToRecyclerView(rv);
    }

    /**
     * Both start empty and change only when getImgResource succeeds for the matching type. A tap
     * before then hands the initial empty string to ShareDialog.
     */
    private String base64Str1 = "";
    private String base64Str2 = "";

    /**
     * Requests a base64 string for userType together with the current user's id from
     * AppUtil.getUserInfo(). The callback captures userType to pick the target field: "3" goes to
     * base64Str2 and "1" goes to base64Str1. Any other type is parsed but stored nowhere.
     */
    public void getImgResource(String userType) {
        Api.getBase64Img(userType, AppUtil.getUserInfo().getId()).as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String result) {
                        BasicMsg<String> u = JSON.parseObject(result,
                                new TypeReference<BasicMsg<String>>() {
                                });
                        if ("3".equals(userType)) {
                            base64Str2 = u.getMsg();
                        } else if ("1".equals(userType)) {
                            base64Str1 = u.getMsg();
                        }
                    }

                    @Override
                    public void onFail(boolean showDialog, Object error) {

                    }
                });
    }

    /**
     * @param view 被点击的视图
     * @Description: 邀请司机
     */
    @OnClick(R.id.awv_invite_driver)
    void inviteDriver(View view) {
        // Returns early on taps that AntiShakeUtils treats as repeats, so rapid taps open one
        // popup.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Passes the type-"3" string and true; inviteOwner passes the type-"1" string and false.
        new XPopup.Builder(mContext).asCustom(new ShareDialog(mContext, base64Str2, true)).show();
    }


    /**
     * @param view 被点击的视图
     * @Description: 邀请货主
     */
    @OnClick(R.id.awv_invite_owner)
    void inviteOwner(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        new XPopup.Builder(mContext).asCustom(new ShareDialog(mContext, base64Str1, false)).show();
    }


    @Override
    public int setLayout() {
        return R.layout.activity_invite_friend;
    }
}
