/*
 * Shows four order lists in a ViewPager with tabs. onBindView builds one child fragment per entry
 * in mTitles, hands each its title in a "text" argument, and passes the fragments and titles to
 * MyOrderViewpagerAdapter on the child fragment manager. The TabLayout is then linked to the
 * pager, each tab gets a custom view from the adapter, and the first tab's header text is colored
 * white. The order of mTitles decides which fragment class goes on which page, so the two must be
 * changed together.
 */
package cn.alterel.driver.controller.fragment.driver_order;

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
import cn.alterel.driver.controller.fragment.driver_order.child.HasDoneListFragment;
import cn.alterel.driver.controller.fragment.driver_order.child.InNegotiationListFragment;
import cn.alterel.driver.controller.fragment.driver_order.child.InTransitListFragment;
import cn.alterel.driver.controller.fragment.driver_order.child.ToConfirmListFragment;

import com.basic.lattercore.fragments.SunsFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderListViewPagerFragment extends SunsFragment {
    private MyOrderViewpagerAdapter myOrderViewpagerAdapter;
    private List<Fragment> mFragments;

    /**
     * Index i of this array is the title of page i; the loop below maps index 0 to 3 onto fixed
     * fragment classes.
     */
    private String mTitles[] = {"待确认","运输中","已完成","协商中"};

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @Override
    public Object setLayout() {
        return R.layout.fragment_orderlist_viewpager;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        // Rebuilt on every onBindView, so each bind creates fresh child fragments.
        mFragments = new ArrayList();

        // Each pass makes a new Bundle and exactly one of the four branches adds a fragment, so
        // mFragments ends with four entries in title order; an extra title with index 4 or more
        // would add no fragment.
        for(int i = 0;i < mTitles.length;i++){
            Bundle bundle = new Bundle();
            if(i == 0){
                ToConfirmListFragment toConfirmListFragment_order = new ToConfirmListFragment();
                // Every page receives its own title under the key "text".
                bundle.putString("text",mTitles[i]);
                toConfirmListFragment_order.setArguments(bundle);
                mFragments.add(toConfirmListFragment_order);
            }
            if(1 == i){
                InTransitListFragment inTransitListFragment_order = new InTransitListFragment();
                bundle.putString("text",mTitles[i]);
                inTransitListFragment_order.setArguments(bundle);
                mFragments.add(inTransitListFragment_order);
            }
            if(2 == i){
                HasDoneListFragment doneListFragment_order = new HasDoneListFragment();
                bundle.putString("text",mTitles[i]);
                doneListFragment_order.setArguments(bundle);
                mFragments.add(doneListFragment_order);
            }
            if(3 == i){
                InNegotiationListFragment inNegotiationListFragment_order = new InNegotiationListFragment();
                bundle.putString("text",mTitles[i]);
                inNegotiationListFragment_order.setArguments(bundle);
                mFragments.add(inNegotiationListFragment_order);
            }
        }
        // Uses the child fragment manager so the pages belong to this fragment rather than to the
        // activity.
        myOrderViewpagerAdapter = new MyOrderViewpagerAdapter(mFragments,mTitles,getChildFragmentManager(),getActivity());
        // A limit of 5 is more than the 4 pages, so every page stays created once loaded instead
        // of being destroyed when scrolled away.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setAdapter(myOrderViewpagerAdapter);
        mViewPager.setCurrentItem(0);
        // setupWithViewPager creates the tabs from the adapter's page titles, which is why the
        // custom views can only be set afterwards in the loop.
        mTabLayout.setupWithViewPager(mViewPager);
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            //获取到tab
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if(null != tab) {
                //设置tab自定义view
                tab.setCustomView(myOrderViewpagerAdapter.getTabView(i));

            }
        }
        // Only tab 0 is colored here, matching setCurrentItem(0) above; this relies on tab 0
        // existing and on the adapter's tab view containing tv_header.
        View view1 =  mTabLayout.getTabAt(0).getCustomView();
        TextView tv_header = view1.findViewById(R.id.tv_header);
        tv_header.setTextColor(Color.WHITE);
    }
}
