/*
 * Container fragment whose only job is to place SpOrderListViewPagerFragment into its
 * fl_container.
 */
package cn.alterel.driver.controller.fragment.special_line_order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.alterel.driver.R;

import com.basic.lattercore.fragments.SunsFragment;

public class SpOrderListFragment extends SunsFragment {

    @Override
    public Object setLayout() {
        return R.layout.fragment_sp_order_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        // Checked first so that a child restored with the fragment is reused rather than a second
        // copy loaded over it.
        if (findChildFragment(SpOrderListViewPagerFragment.class) == null) {
            loadRootFragment(R.id.fl_container, new SpOrderListViewPagerFragment());
        }
    }
}
