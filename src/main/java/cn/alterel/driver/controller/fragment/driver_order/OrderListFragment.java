/*
 * Hosts the order list screen by placing one OrderListViewPagerFragment into the fl_container view
 * of its layout.
 */
package cn.alterel.driver.controller.fragment.driver_order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.alterel.driver.R;

import com.basic.lattercore.fragments.SunsFragment;

public class OrderListFragment extends SunsFragment {
    @Override
    public Object setLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        // Called once the layout view exists, so fl_container is available to load into.
        initView();
    }

    public void initView(){
        // Loads the pager fragment only if no child of that class exists yet, which avoids adding
        // a second copy when the view is bound again, such as after the fragment is recreated.
        if (findChildFragment(OrderListViewPagerFragment.class) == null) {
            loadRootFragment(R.id.fl_container, new OrderListViewPagerFragment());
        }
    }
}
