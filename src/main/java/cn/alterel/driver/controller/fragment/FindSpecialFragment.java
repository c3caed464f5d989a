/*
 * Shows a paged list of routes from Api.findSlList, filtered by origin and destination province,
 * city and county names and, when set, by current coordinates. Each filter change, pull-to-refresh
 * or load-more first sets the shared fields (page, userIsReal, the six place names, the
 * coordinates) and then calls initData. The callback in initData decides whether to replace or
 * append rows and when to move on to the next pass. Results come in two passes, user_is_real 1
 * first and then 2, each fetched ten rows per page. EventBus messages from other screens redraw
 * rows, clear the route filter or update one row's browse count.
 */
package cn.alterel.driver.controller.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.FindSpecialAdapter;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.controller.activity.SpecialLineDetailActivity;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.FindSLListMsg;
import cn.alterel.driver.json.ScrollCompanyMsg;
import cn.alterel.driver.json.UserInfoMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.LocationUtil;
import cn.alterel.driver.view.dialog.CityDialog;
import cn.alterel.driver.view.dialog.RingUpDialog;
import cn.alterel.driver.view.dialog.ScrollTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindSpecialFragment extends SunsFragment {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv_find_special_line)
    RecyclerView rvFindSpecialLine;
    @BindView(R.id.tv_near_by_special_line)
    CheckBox tvNearBySpecialLine;
    @BindView(R.id.tv_select_origin)
    TextView tvSelectOrigin;
    @BindView(R.id.tv_select_destination)
    TextView tvSelectDestination;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_prov_city_country_choose)
    LinearLayout llProvCityCountryChoose;
    @BindView(R.id.st_scroll_textview)
    ScrollTextView stScrollTextview;

    private FindSpecialAdapter findSpecialAdapter;
    /**
     * Index of the row last opened. Message 83 writes a browse count into this row, so it must
     * still point at the same item when that message arrives.
     */
    private int lastClickPosition;

    /**
     * Each popup is built on the first tap and then kept, so later taps toggle the same instance
     * with the same listeners.
     */
    private BasePopupView fromSelectDialog = null;
    private BasePopupView toSelectDialog = null;

    /**
     * Origin names sent as filters. The all-country choice sets them back to empty strings.
     */
    private String mStartProvince = "";
    private String mStartCity = "";
    private String mStartCoutry = "";

    private String mArrivedProvince = "";
    private String mArrivedCity = "";
    private String mArrivedCoutry = "";

    /**
     * Page number within the current pass, starting at 1. onFail lowers it again so that a failed
     * load-more asks for the same page next time.
     */
    private int page = 1;
    /**
     * The pass being fetched, sent as user_is_real. It starts at 1 and becomes 2 once pass 1 comes
     * back short or empty. Refresh and every filter change set it back to 1.
     */
    private int userIsReal = 1;
    /**
     * Sent as start_lat and start_lng. getLocationLatLng fills them, and they go back to 0
     * whenever a city is picked or nearby mode is turned off.
     */
    private double mLocalLat = 0d;
    private double mLocalLng = 0d;
    /**
     * Nearby toggle state, 0 for off and 1 for on. clickEvent flips it, and every city choice
     * forces it to 0.
     */
    private int flag = 0;

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_find_spacial;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View mContext) {
        toolbarTitle.setText("专线查询");
        // initView must run first because it creates the adapter that initData's callbacks fill.
        initView();
        initData(true);
    }


    private void scrollDataList() {
        Api.getSlNoticeList().as(com.uber.autodispose.AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
            @Override
            public void onFail(boolean isNetError, Object error) {

            }

            @Override
            public void onSuccess(String s) {
                BasicMsg<ScrollCompanyMsg> basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<ScrollCompanyMsg>>() {
                });
                stScrollTextview.setList(basicMsg.getMsg().getList());
                stScrollTextview.startScroll();
            }
        });
    }


    /**
     * Sends every current filter field with page size 10. isShownDialog controls whether
     * LoadingObserver shows a loading dialog. The request is disposed at ON_DESTROY, so its
     * callbacks never touch views after that.
     */
    private void initData(Boolean isShownDialog) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("start_prov_name", mStartProvince);
        params.put("start_city_name", mStartCity);
        params.put("start_county_name", mStartCoutry);
        params.put("arrived_prov_name", mArrivedProvince);
        params.put("arrived_city_name", mArrivedCity);
        params.put("arrived_county_name", mArrivedCoutry);
        params.put("start_lat", mLocalLat);
        params.put("start_lng", mLocalLng);
        params.put("user_is_real", userIsReal);
        params.put("p", page);
        // The size < 10 check in onSuccess depends on this page size.
        params.put("num", 10);
        Api.findSlList(params).as(com.uber.autodispose.AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), isShownDialog) {
            @Override
            public void onFail(boolean isNetError, Object error) {
                smartRefreshLayout.finishRefresh();
                // The first page of pass 1 comes from a refresh or a filter change, where no
                // load-more is pending, so only other pages roll back. Example: page 3 fails, page
                // drops back to 2, and the next load-more asks for page 3 again.
                if (!(page == 1 && userIsReal == 1)) {
                    page -= 1;
                    findSpecialAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(String s) {
                FindSLListMsg sLListMsg = JSON.parseObject(s, new TypeReference<BasicMsg<FindSLListMsg>>() {
                }).getMsg();
                // Only the first page of pass 1 replaces the list and scrolls to the top. Page 1
                // of pass 2 is appended below the pass 1 rows.
                if (page == 1 && userIsReal == 1) {
                    rvFindSpecialLine.scrollToPosition(0);
                    findSpecialAdapter.setNewData(sLListMsg.getList());
                    smartRefreshLayout.finishRefresh(1000);
                } else {
                    findSpecialAdapter.addData(sLListMsg.getList());
                    findSpecialAdapter.loadMoreComplete();
                }
                // Once the first result set (user_is_real = 1) runs out, continue with the second one
                if (sLListMsg.getList().size() == 0) {
                    // Example: pass 1 page 1 comes back empty, so page stays 1, userIsReal becomes
                    // 2 and the request is sent again. Because userIsReal is already 2, the
                    // short-page check below also calls loadMoreEnd for this response.
                    if (userIsReal == 1) {
                        page = 1;
                        userIsReal = 2;
                        initData(true);
                    }
                }
                // A short page ends the current pass. Example: pass 1 page 1 returns 7 rows, so
                // page becomes 0 and userIsReal 2. The next load-more adds 1 and fetches page 1 of
                // pass 2. A short page in pass 2 ends loading for good.
                if (sLListMsg.getList().size() < 10) {
                    if (userIsReal == 2) {
                        findSpecialAdapter.loadMoreEnd();
                    } else if (userIsReal == 1) {
                        page = 0;
                        userIsReal = 2;
                    }
                }
            }
        });
    }

    private void initView() {
        rvFindSpecialLine.setLayoutManager(new LinearLayoutManager(getActivity()));
        findSpecialAdapter = new FindSpecialAdapter();
        findSpecialAdapter.setEmptyView(R.layout.empty_nomal, rvFindSpecialLine);
        findSpecialAdapter.bindToRecyclerView(rvFindSpecialLine);

        // The sticky message 36 carries the row's sl_num and is posted before the detail activity
        // starts. Because it is sticky, it is still delivered once that activity registers.
        findSpecialAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            lastClickPosition = position;
            EventBusUtils.postSticky(new EventMessage<>(36, findSpecialAdapter.getItem(position).getSl_num()));
            startActivity(new Intent(getContext(), SpecialLineDetailActivity.class));
        });
        findSpecialAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            // Only users whose is_real is "1" get the call dialog with the row's phone number.
            // Everyone else sees the verification dialog.
            if ("1".equals(AppUtil.getUserInfo().getIs_real())) {
                new XPopup.Builder(getActivity()).asCustom(new RingUpDialog(getActivity(), findSpecialAdapter.getItem(position).getTel(), "http://ad.example/ad_of_sl")).show();
            } else {
                AppUtil.showDialogVerify(getContext());
            }
        });

        // Reloads from page 1 of pass 1 without a loading dialog. Both initData callbacks finish
        // the refresh indicator.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            userIsReal = 1;
            initData(false);
        });
        // Moves to the next page of the current pass. After pass 1 ends short, page was set to 0,
        // so this step requests page 1 of pass 2.
        findSpecialAdapter.setOnLoadMoreListener(() -> {
            page += 1;
            initData(false);
        }, rvFindSpecialLine);
    }

    private void checkStateToCall(int position) {
        UserInfoMsg userInfoMsg = AppUtil.getUserInfo();

        int count = SPUtils.getInstance().getInt(userInfoMsg.getTel(), 0);

        new XPopup.Builder(
                getContext())
                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                .asConfirm("", "联系电话: " + findSpecialAdapter.getItem(position).getTel(), "稍后", "呼叫", () -> {
                    int newCount = count + 1;
                    SPUtils.getInstance().put(userInfoMsg.getTel(), newCount);
                    PhoneUtils.dial(findSpecialAdapter.getItem(position).getTel());
                }, () -> {
                    SnackbarUtils.dismiss();
                }, false, R.layout.find_special_call_phone_dialog).show();
    }

    /**
     * Starts the location service. On a fix it stores the result in the Suns configuration under
     * the SunsType.LOCATIAON name, copies latitude and longitude into the fields and passes them
     * to AppUtil.getAddressByLatLng.
     */
    private void getLocationLatLng() {
        LocationUtil.getInstance().setOnLocationSuncessListener(bean -> {
            Suns.getConfigurations().put(SunsType.LOCATIAON.name(), bean);
            mLocalLat = bean.getLatitude();
            mLocalLng = bean.getLongitude();
            AppUtil.getAddressByLatLng(mLocalLat, mLocalLng, getActivity(), 1);
        }).startLocalService(getActivity());
    }


    @OnClick(R.id.tv_near_by_special_line)
    void clickEvent(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        tvSelectOrigin.setText("出发地");
        tvSelectDestination.setText("目的地");
        switch (flag) {
            case 0:
                tvNearBySpecialLine.setChecked(true);
                flag = 1;
                userIsReal = 1;
                getLocationLatLng();
                break;
            case 1:
                tvNearBySpecialLine.setChecked(false);
                flag = 0;
                mLocalLat = 0d;
                mLocalLng = 0d;
                page = 1;
                userIsReal = 1;
                initData(true);
                break;

        }
    }

    @OnClick(R.id.tv_select_origin)
    void selectOrigin(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (fromSelectDialog == null) {
            CityDialog cityDialog = new CityDialog(getActivity());
            cityDialog.setmConfimClickListener((province, city, county, displayCity) -> {
                tvSelectOrigin.setText(displayCity);
                mStartProvince = province;
                mStartCity = city;
                mStartCoutry = county;
                mLocalLat = 0d;
                mLocalLng = 0d;
                flag = 0;
                tvNearBySpecialLine.setChecked(false);
                page = 1;
                userIsReal = 1;
                initData(true);
            });
            cityDialog.setmAllCityClickListener(() -> {
                mStartProvince = "";
                mStartCity = "";
                mStartCoutry = "";
                tvSelectOrigin.setText("全国");
                mLocalLat = 0d;
                mLocalLng = 0d;
                flag = 0;
                tvNearBySpecialLine.setChecked(false);
                page = 1;
                userIsReal = 1;
                initData(true);
            });
            fromSelectDialog = new XPopup.Builder(getContext()).dismissOnBackPressed(true).atView(tvSelectOrigin).asCustom(cityDialog);

        }
        if (fromSelectDialog.isShow()) {
            fromSelectDialog.dismiss();
        } else {
            fromSelectDialog.show();
        }

    }

    @OnClick(R.id.tv_select_destination)
    void selectDestination(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }

        if (toSelectDialog == null) {
            CityDialog cityDialog = new CityDialog(getActivity());
            cityDialog.setmConfimClickListener(new CityDialog.OnConfirmClickListener() {
                @Override
                public void onConfirm(String province, String city, String county, String displayCity) {
                    tvSelectDestination.setText(displayCity);
                    mArrivedProvince = province;
                    mArrivedCity = city;
                    mArrivedCoutry = county;
                    mLocalLat = 0d;
                    mLocalLng = 0d;
                    flag = 0;
                    tvNearBySpecialLine.setChecked(false);
                    userIsReal = 1;
                    page = 1;
                    initData(true);
                }
            });
            cityDialog.setmAllCityClickListener(new CityDialog.OnAllCityClickListener() {
                @Override
                public void onConfirm() {
                    mArrivedProvince = "";
                    mArrivedCity = "";
                    mArrivedCoutry = "";
                    tvSelectDestination.setText("全国");
                    mLocalLat = 0d;
                    mLocalLng = 0d;
                    flag = 0;
                    tvNearBySpecialLine.setChecked(false);
                    userIsReal = 1;
                    page = 1;
                    initData(true);
                }
            });

            toSelectDialog = new XPopup.Builder(getContext()).atView(tvSelectOrigin).dismissOnBackPressed(true).asCustom(cityDialog);

        }

        if (toSelectDialog.isShow()) {
            toSelectDialog.dismiss();
        } else {
            toSelectDialog.show();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessage(EventMessage messageEvent) {
        switch (messageEvent.getCode()) {
            case 37:
                findSpecialAdapter.notifyDataSetChanged();
                EventBusUtils.removeSticky(messageEvent);
                break;
            // Clears both ends of the route and reloads from page 1 of the first pass. The
            // coordinates are not reset here.
            case 67:
                mStartProvince = "";
                mStartCity = "";
                mStartCoutry = "";

                mArrivedCity = "";
                mArrivedCoutry = "";
                mArrivedProvince = "";
                page = 1;
                userIsReal = 1;
                initData(true);
                EventBusUtils.removeSticky(messageEvent);
                break;
            // Turns the message data into a string and stores it as the browse count of the row at
            // lastClickPosition. Only that row is redrawn.
            case 83:
                findSpecialAdapter.getItem(lastClickPosition).setBrowsed_num(String.valueOf(messageEvent.getData()));
                findSpecialAdapter.notifyItemChanged(lastClickPosition);
                break;
        }
    }

}
