/*
 * Advert screen that shows the images passed in the Intent in a banner and counts down to a skip.
 * A one-second interval, limited to three ticks, updates the skip label and calls pass at zero;
 * tapping the label also calls pass. pass stops the countdown and opens the login or home screen
 * according to the name extra.
 */
package cn.alterel.driver.controller.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.ImageAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class AdvActivity extends LineBaseActivity {
    @BindView(R.id.pass)
    TextView pass;
    @BindView(R.id.banner)
    Banner banner;


    /**
     * Countdown subscription; pass disposes it so that, after a tap, the timer does not call pass
     * again.
     */
    private Disposable subscribe;
    private String name;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);

        ImmersionBar.with(this).fitsSystemWindows(true).reset().init();

        // The image list and the target name both come from the launching Intent.
        ArrayList<String> img = getIntent().getStringArrayListExtra("img");
        name = getIntent().getStringExtra("name");
        // Auto-looping is off, so pages change only by swiping.
        banner.isAutoLoop(false);


        banner.setAdapter(new ImageAdapter(img,this))
                .setOrientation(Banner.HORIZONTAL)
                .setIndicator(new CircleIndicator(this))
                .setUserInputEnabled(true);

        // Ticks start after one second and only three are taken, each mapped to the remaining
        // count: tick 0 gives 2, tick 1 gives 1 and tick 2 gives 0. The label thus reads 跳过2, 跳过1,
        // 跳过0, and pass runs on the 0, about three seconds in.
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .take(3)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return 3 - (aLong.intValue() + 1);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        pass.setText("跳过" + integer);
                        if (integer == 0) {
                            pass();
                        }
                    }
                });
    }

    @OnClick({R.id.pass})
    public void pass() {
        subscribe.dispose();

        // Only the names login and home lead anywhere; any other value, or none, opens nothing,
        // and this screen is not finished here.
        if ("login".equals(name)) {
            ActivityUtils.startActivity(LoginActivity.class);
        }

        if ("home".equals(name)) {
            ActivityUtils.startActivity(HomeActivity.class);
        }


    }

    @Override
    public int setLayout() {
        return R.layout.activity_adv;
    }


}
