/*
 * Hosts MyLineFragment and ReleaseLineFragment in one container and switches between them from the
 * SegmentControl or from EventBus messages. If findFragment returns no MyLineFragment, both
 * fragments are created and loaded as root fragments, with MY_LINE shown. Otherwise the existing
 * instances are looked up so mFragments points at them. Both switching paths call showHideFragment
 * with an entry of mFragments, so the array must be filled before either can fire.
 */
package cn.alterel.driver.controller.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.controller.fragment.MyLineFragment;
import cn.alterel.driver.controller.fragment.ReleaseLineFragment;

import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;
import com.sevenheaven.segmentcontrol.SegmentControl;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @类 名: LineManagementActivity
 * @包 名: cn.alterel.driver.controller.activity
 * @描 述: 车辆路线管理活动
 */
public class LineManagementActivity extends LineBaseActivity {

    /**
     * Indices into mFragments; they also equal the segment indices 0 and 1 handled below.
     */
    public static final int MY_LINE = 0;
    public static final int RELEASE_LINE = 1;
    private SunsFragment[] mFragments = new SunsFragment[2];

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;

    @BindView(R.id.fl_tab_container)
    FrameLayout flTabContainer;

    @BindView(R.id.sc_control)
    SegmentControl scControl;


    private void initView() {
        initToolbarNav(toolbar);

        // A null result means no MyLineFragment is present yet, which selects the branch that
        // creates both fragments.
        SunsFragment firstFragment = findFragment(MyLineFragment.class);
        if (firstFragment == null) {
            mFragments[MY_LINE] = new MyLineFragment();
            mFragments[RELEASE_LINE] = new ReleaseLineFragment();

            // 加载两个根Fragment，默认显示我的路线
            loadMultipleRootFragment(R.id.fl_tab_container, MY_LINE, mFragments[MY_LINE],
                    mFragments[RELEASE_LINE]);
        } else {
            // 这里我们需要拿到mFragments的引用
            mFragments[MY_LINE] = firstFragment;
            // Reuses the existing release fragment so both array slots refer to the instances
            // already in the container.
            mFragments[RELEASE_LINE] = findFragment(ReleaseLineFragment.class);
        }

        // Segment index 0 maps to MY_LINE and 1 to RELEASE_LINE; any other index changes nothing.
        scControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                switch (index) {
                    case 0:
                        showHideFragment(mFragments[MY_LINE]);
                        break;
                    case 1:
                        showHideFragment(mFragments[RELEASE_LINE]);
                        break;
                }
            }
        });
    }


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }


    /**
     * @param message event eventBus消息
     * @Description: 接收event消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage message) {
        // Code 38 selects segment 1 and shows the release fragment; code 39 selects segment 0 and
        // shows my lines. Each case updates both the control and the fragment so they stay in
        // step. Other codes are ignored.
        switch (message.getCode()) {
            case 38:
                scControl.setSelectedIndex(1);
                showHideFragment(mFragments[RELEASE_LINE]);
                break;
            case 39:
                scControl.setSelectedIndex(0);
                showHideFragment(mFragments[MY_LINE]);
                break;
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }


    @Override
    public int setLayout() {
        return R.layout.activity_line_management;
    }
}
