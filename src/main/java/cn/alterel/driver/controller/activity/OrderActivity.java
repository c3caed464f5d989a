/*
 * Shows one order list in fl_container, choosing between OrderListFragment and SpOrderListFragment
 * by the login type stored with SPUtils. onCreate binds the views with ButterKnife, and onBindView
 * then calls initView. initView sets the toolbar and either reuses a fragment that is already
 * present or creates one and loads it as the root. mFragments holds that single fragment in slot
 * 0.
 */
package cn.alterel.driver.controller.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.controller.fragment.driver_order.OrderListFragment;
import cn.alterel.driver.controller.fragment.special_line_order.SpOrderListFragment;

import com.basic.lattercore.fragments.SunsFragment;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.appbar.MaterialToolbar;

public class OrderActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView        toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.fl_container)
    FrameLayout     flContainer;

    /**
     * One slot, matching DRIVER_ORDER_LIST's value of 0; initView fills it with whichever list is
     * active.
     */
    private SunsFragment[] mFragments = new SunsFragment[1];

    public static final int DRIVER_ORDER_LIST = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills toolbarTitle, toolbar and flContainer. initView dereferences the first two, so
        // they must be bound before onBindView runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView(      );
    }

    private void initView(      ) {
        toolbarTitle.setText("我的运单");
        initToolbarNav(toolbar);

        // login type 3 shows the driver order list, any other the special line order list
        int i_loginType = SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3);
        // Because the default is 3, a device with no stored login type gets the driver order list.
        if (i_loginType == 3) {
            // When the activity is recreated, the fragment manager restores the previous fragment,
            // so it is looked up first; loading a new one would put a second list into the same
            // container.
            SunsFragment orderListFragment = findFragment(OrderListFragment.class);
            if (orderListFragment == null) {
                mFragments[0] = new OrderListFragment();
                // The 0 is the index of the fragment to show among those passed, and here there is
                // only one.
                loadMultipleRootFragment(R.id.fl_container, 0, mFragments[0]);
            } else {
                mFragments[0] = findFragment(OrderListFragment.class);
            }
        } else {
            SunsFragment spOrderListFragment = findFragment(SpOrderListFragment.class);
            if (spOrderListFragment == null) {
                mFragments[0] = new SpOrderListFragment();
                loadMultipleRootFragment(R.id.fl_container, 0, mFragments[0]);
            } else {
                mFragments[0] = findFragment(SpOrderListFragment.class);
            }
        }
    }


    /**
     * Supplies the layout that must contain toolbar_title, toolbar and fl_container for binding to
     * succeed.
     */
    @Override
    public int setLayout() {
        return R.layout.activity_order;
    }
}
