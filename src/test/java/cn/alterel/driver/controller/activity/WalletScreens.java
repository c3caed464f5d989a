package cn.alterel.driver.controller.activity;

import android.widget.TextView;

import cn.alterel.driver.AppTest;
import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.controller.fragment.DriverPersonFragment;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.view.bottombar.BottomBar;

import org.robolectric.Robolectric;

/** Base of the wallet's tests: the wallet's screens reached as a user does. */
abstract class WalletScreens extends AppTest {

    /** The start of a logged-in user, the 我的 tab, its wallet entry: the wallet screen. */
    static WalletActivity openWallet(String authCode) throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, StandIn.login(authCode, 3)).setup().get();
        ((BottomBar) home.findViewById(R.id.bottombar)).getChildAt(2).performClick();
        TextView balance = home.findFragment(DriverPersonFragment.class).getView().findViewById(R.id.tv_money);
        StandIn.idleUntil("the profile", () -> AppUtil.getUserInfo().getBalance().contentEquals(balance.getText()));
        return open(home, R.id.ll_wallet, WalletActivity.class);
    }
}
