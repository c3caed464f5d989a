/*
 * Builds the special-line order screen as a scrollable TabLayout over a ViewPager of five child
 * fragments, one per order status. onBindView creates each child with its title in a "text"
 * argument and hands them to MyOrderViewpagerAdapter. It then links the tabs to the pager, swaps
 * in custom tab views and colours the first tab's title white.
 */
package cn.alterel.driver.controller.fragment.special_line_order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.alterel.driver.R;
import cn.alterel.driver.adapter.MyOrderViewpagerAdapter;
import cn.alterel.driver.controller.fragment.special_line_order.child.AlreadyTakeOrderFragment;
import cn.alterel.driver.controller.fragment.special_line_order.child.SpConfirmListFragment;
import cn.alterel.driver.controller.fragment.special_line_order.child.SpHasDoneFragment;
import cn.alterel.driver.controller.fragment.special_line_order.child.SpInTransitFragment;
import cn.alterel.driver.controller.fragment.special_line_order.child.WaitTakeOrderFragment;

import com.basic.lattercore.fragments.SunsFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SpOrderListViewPagerFragment extends SunsFragment {

/**
 * Tab titles; index i here decides both the tab label and which child fragment the loop below
 * builds for it, so the two orders must match.
 */
private String[] mTitles = {"待接单", "已接单", "待确认", "运输中", "已完成"};
private List<Fragment> mFragments;
@BindView(R.id.viewPager)
ViewPager mViewPager;
@BindView(R.id.tablayout)
TabLayout mTabLayout;
private MyOrderViewpagerAdapter myOrderViewpagerAdapter;

@Override
public Object setLayout() {
        return R.layout.fragment_orderlist_viewpager;
        }

@Override
public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mFragments = new ArrayList<>();
        // Each index maps to one child class, from WaitTakeOrderFragment at 0 to SpHasDoneFragment
        // at 4; an index without a branch would add no fragment and leave titles and pages out of
        // step.
        for (int i = 0; i < mTitles.length; i++) {
        Bundle bundle = new Bundle();
        if (i == 0) {
        WaitTakeOrderFragment fragment = new WaitTakeOrderFragment();
        bundle.putString("text", mTitles[i]);
        fragment.setArguments(bundle);
        mFragments.add(fragment);
        }
        if (i == 1) {
        AlreadyTakeOrderFragment fragment = new AlreadyTakeOrderFragment();
        bundle.putString("text", mTitles[i]);
        fragment.setArguments(bundle);
        mFragments.add(fragment);
        }
        if (i == 2) {
        SpConfirmListFragment fragment = new SpConfirmListFragment();
        bundle.putString("text", mTitles[i]);
        fragment.setArguments(bundle);
        mFragments.add(fragment);
        }
        if (i == 3) {
        SpInTransitFragment fragment = new SpInTransitFragment();
        bundle.putString("text", mTitles[i]);
        fragment.setArguments(bundle);
        mFragments.add(fragment);
        }
        if (i == 4) {
        SpHasDoneFragment fragment = new SpHasDoneFragment();
        bundle.putString("text", mTitles[i]);
        fragment.setArguments(bundle);
        mFragments.add(fragment);
        }


        }

        myOrderViewpagerAdapter = new MyOrderViewpagerAdapter(mFragments, mTitles, getChildFragmentManager(), getActivity());
        // With five pages, a limit of 5 keeps every page alive once created, so child fragments
        // are not rebuilt when switching tabs.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setAdapter(myOrderViewpagerAdapter);
        mViewPager.setCurrentItem(0);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be set
        // after this call, not before.
        mTabLayout.setupWithViewPager(mViewPager);

        //设置自定义tab视图
        for (int p = 0; p < mTabLayout.getTabCount(); p++) {
        TabLayout.Tab tab = mTabLayout.getTabAt(p);
        if (tab != null) {
        tab.setCustomView(myOrderViewpagerAdapter.getTabView(p));
        }
        }
        //初始tabLayout标题颜色
        View customView = mTabLayout.getTabAt(0).getCustomView();
        TextView mTextView = customView.findViewById(R.id.tv_header);
        mTextView.setTextColor(Color.WHITE);

        }
        }
