/*
 * Hosts the three bottom tabs (find goods, waybills, mine) as fragments and keeps shared location
 * data up to date. On first start it creates and loads the three fragments with the first one
 * shown. After a restore it looks up the existing instances so tab switches can show and hide them
 * by index. A lifecycle-bound location listener and a sticky event with code 8 store location
 * objects in the Suns configuration map. It also logs out on event codes 17 and 18, and it applies
 * a press-back-twice rule that opens the home screen.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import butterknife.BindView;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.bean.LocationBean;
import cn.alterel.driver.controller.fragment.DriverPersonFragment;
import cn.alterel.driver.controller.fragment.GrabOrderFragment;
import cn.alterel.driver.controller.fragment.driver_order.OrderListFragment;
import cn.alterel.driver.util.AMapLocationListener;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.LocationSDKUtil;
import cn.alterel.driver.view.bottombar.BottomBar;
import cn.alterel.driver.view.bottombar.BottomBarTab;

import com.amap.api.location.AMapLocation;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.tencent.bugly.beta.Beta;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends LineBaseActivity {


    @BindView(R.id.bottombar)
    BottomBar bottombar;

    private boolean isCityDialogOpen = false;

    public static final int GRAB_ORDER = 0;
    public static final int DRIVER_ORDER_LIST = 1;
    public static final int DRIVER_PERSON = 2;
    public static final int FIND_SPECIAL_LINE = 3;
    public static final int SP_ORDER_LIST = 4;

    /**
     * Indexed by GRAB_ORDER, DRIVER_ORDER_LIST and DRIVER_PERSON (0 to 2). These match the order
     * of the bottom bar items, so a tab position is used directly as the index.
     */
    private SunsFragment[] mFragments = new SunsFragment[3];


    @Override
    public boolean isRestricted() {
        return true;
    }


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
        initLocation();
        initCityData();
        initLocationSDK();
        Beta.checkUpgrade(false, false);
    }

    private void initLocationSDK() {
        //我的位置SDK
        LocationSDKUtil.initLocationSdk(this);

    }

    private void initCityData() {
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initLocation() {
        // Registered with getLifecycle(), so it receives this activity's lifecycle events.
        AMapLocationListener listener = new AMapLocationListener(mContext);
        listener.setListener(new AMapLocationListener.LocationListener() {
            @Override
            public void success(AMapLocation aMapLocation) {
                // Each successful fix replaces the AMapLocation stored under this key.
                Suns.getConfigurations().put(SunsType.AMapLocation.name(), aMapLocation);
            }

            @Override
            public void error() {

            }
        });
        getLifecycle().addObserver(listener);
    }

    private void initView() {
        // The presence of this fragment is the test for a restore. Null means first launch, so all
        // three fragments are created and loaded.
        SunsFragment orderListFragment = findFragment(GrabOrderFragment.class);
        if (orderListFragment == null) {
            mFragments[GRAB_ORDER] = new GrabOrderFragment();
            mFragments[DRIVER_ORDER_LIST] = new OrderListFragment();
            mFragments[DRIVER_PERSON] = new DriverPersonFragment();

            // The second argument picks which loaded fragment starts visible; here it is index 0.
            loadMultipleRootFragment(R.id.fl_container, GRAB_ORDER
                    , mFragments[GRAB_ORDER]
                    , mFragments[DRIVER_ORDER_LIST]
                    , mFragments[DRIVER_PERSON]
            );
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题

            // 这里我们需要拿到mFragments的引用
            mFragments[GRAB_ORDER] = orderListFragment;
            mFragments[DRIVER_ORDER_LIST] = findFragment(OrderListFragment.class);
            mFragments[DRIVER_PERSON] = findFragment(DriverPersonFragment.class);

        }

        bottombar.addItem(new BottomBarTab(this, R.drawable.peihuo, "找货"))
                .addItem(new BottomBarTab(this, R.drawable.waybill, "运单"))
                .addItem(new BottomBarTab(this, R.drawable.my_hover, "我的"));

        bottombar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Shows the fragment at the new position and hides the previous one. Positions
                // follow the addItem order above.
                showHideFragment(mFragments[position], mFragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });

        // Selects the first tab, which is the fragment loadMultipleRootFragment shows first.
        bottombar.setCurrentItem(0);
    }


    /**
     * 我的位置黏性广播
     *
     * @param messgae
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetMessage(EventMessage messgae) {
        /**
         * data =定位信息
         *
         */
        switch (messgae.getCode()) {
            // Code 8 carries a LocationBean. Because the subscription is sticky, a post made
            // before this activity registered is still delivered when it registers.
            case 8:
                LocationBean loaction = (LocationBean) messgae.getData();

                //存本地
                Suns.getConfigurations().put(SunsType.LOCATIAON.name(), loaction);

                // Removing the sticky event after storing it stops it from being redelivered to
                // later subscribers.
                EventBusUtils.removeSticky(messgae);
                break;

        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_home;
    }


    /**
     * Set by the first back press and cleared 3000 ms later by mHandler. A second press therefore
     * counts only inside that window.
     */
    private boolean isExit = false;
    /**
     * Any message clears isExit; the only message sent is the delayed one from onKeyDown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only back presses made while isCityDialogOpen is false take part in the double-press
        // rule. Every path through this method returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isCityDialogOpen) {
            if (!isExit) {
                isExit = true;
                mHandler.sendEmptyMessageDelayed(0, 3000);
            } else {
                // A second press within 3 s starts the launcher's home screen in a new task; this
                // activity is not finished.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                return false;
            }
        }
        return false;

    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Code 17 shows a login-expired toast before logging out, while code 18 logs out without a
     * message. Posts with these codes also reach onGetMessage, which ignores them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void autologin(EventMessage message) {
        switch (message.getCode()) {
            case 17:


                SunsToastUtils.showCenterShortToast("登陆信息失效");

                AppUtil.logout();

                break;
            case 18:
                AppUtil.logout();
                break;
        }
    }
}
