/*
 * Shows a tender hall with two tabs, bidding and winning bids, each a fragment in one frame
 * container, switched by two radio buttons. initView creates both fragments on a first start and
 * loads them into the container with the bidding tab visible. When the activity is re-created, it
 * looks up the existing instances instead of adding duplicates. Checking a radio button shows its
 * fragment and hides the other.
 */
package cn.alterel.driver.controller.activity;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.controller.fragment.hall.BiddingFragment;
import cn.alterel.driver.controller.fragment.hall.WinBiddingFragment;

import com.basic.lattercore.fragments.SunsFragment;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.MaterialToolbar;

public class TenderHallActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.fl_tab_container)
    FrameLayout flTabContainer;

    /**
     * Indexed by BIDDING and WIN_BIDDING; both slots are filled in initView before any tab switch
     * can use them.
     */
    private SunsFragment[] mFragments = new SunsFragment[2];
    public static final int BIDDING = 0;
    public static final int WIN_BIDDING = 1;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    private void initView() {
        toolbarTitle.setText("招标大厅");
        this.initToolbarNav(toolbar);
        // A non-null result means the fragments already exist from a re-creation, so they are
        // reused rather than added a second time.
        SunsFragment firstFragment = findFragment(BiddingFragment.class);
        if (firstFragment == null) {
            mFragments[BIDDING] = new BiddingFragment();
            mFragments[WIN_BIDDING] = new WinBiddingFragment();
            // The BIDDING argument chooses which of the two loaded fragments starts visible.
            loadMultipleRootFragment(R.id.fl_tab_container, BIDDING, mFragments[BIDDING], mFragments[WIN_BIDDING]
                    );
        } else {
            mFragments[BIDDING] = firstFragment;
            mFragments[WIN_BIDDING] = findFragment(WinBiddingFragment.class);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_tender_hall;
    }


    @OnCheckedChanged({R.id.rb1, R.id.rb2})
    public void onChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.rb1:
                LogUtils.e(isChecked);
                if (isChecked)
                    showHideFragment(mFragments[BIDDING], mFragments[WIN_BIDDING]);
                break;
            case R.id.rb2:
                if (isChecked)
                    showHideFragment(mFragments[WIN_BIDDING], mFragments[BIDDING]);
                break;
        }
    }
}
