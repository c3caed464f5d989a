/*
 * Binds the driver profile screen's views to fields of a DriverPersonFragment, and later releases
 * them. The constructor looks up each view by id in the given root view, casts it to its declared
 * type and stores it in the fragment. For fifteen of those views it also installs a click listener
 * that forwards to the fragment's single clickEvent method. unbind must be called exactly once,
 * after the constructor, to drop those references and listeners so the view tree no longer points
 * back at the fragment.
 */
package cn.alterel.driver.controller.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder so the owner can hold this object and call unbind when its
 * view goes away; one instance serves one fragment and one inflated view tree.
 */
public class DriverPersonFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; a null value here means the bindings were already
     * cleared.
     */
    private DriverPersonFragment target;

    /**
     * Views that received a click listener are kept separately, because unbind must reach each one
     * to remove its listener even after the fragment's own fields have been nulled.
     */
    private View tvSettingView;
    private View civAvatarView;
    private View tvChangeTypeView;
    private View tvVerifyIdentityView;
    private View llBalanceView;
    private View llMemberView;
    private View llIntegralView;
    private View llWalletView;
    private View rlEtcLayoutView;
    private View rlRepairShopView;
    private View rlInsuranceView;
    private View rlDiscountRefuelView;
    private View rlTyreBuyView;
    private View rlBuyCarView;
    private View tvServerTelView;

    @UiThread
    public DriverPersonFragment_ViewBinding(final DriverPersonFragment target, View source) {
        this.target = target;

        // Reused for every clickable view, so each value must be copied into its own field before
        // the next lookup overwrites it.
        View view;
        // The description text is used only to build the error message when the id is missing, so
        // it names both the field and the handler that depend on this view.
        view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'clickEvent'");
        // castView is used here rather than a one-step typed lookup, because the untyped view is
        // still needed below to store and to attach the listener; a wrong widget type in the
        // layout fails at this cast.
        target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        tvSettingView = view;
        // A debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so a quick double tap triggers clickEvent once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures target from the constructor parameter, so the
                // view now holds a reference to the fragment until unbind removes the listener.
                target.clickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'civAvatar' and method 'clickEvent'");
        target.civAvatar = Utils.castView(view, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
        civAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        // Views bound with findRequiredViewAsType only display data: they get no listener and no
        // saved reference here, so unbind just nulls the fragment's field.
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvIdentification = Utils.findRequiredViewAsType(source, R.id.tv_identification, "field 'tvIdentification'", TextView.class);
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        // Same pattern as above: look up, cast, remember the view for unbind, then route clicks to
        // the shared clickEvent, which receives the clicked view and can tell sources apart by its
        // id.
        view = Utils.findRequiredView(source, R.id.tv_change_type, "field 'tvChangeType' and method 'clickEvent'");
        target.tvChangeType = Utils.castView(view, R.id.tv_change_type, "field 'tvChangeType'", TextView.class);
        tvChangeTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_verify_identity, "field 'tvVerifyIdentity' and method 'clickEvent'");
        target.tvVerifyIdentity = Utils.castView(view, R.id.tv_verify_identity, "field 'tvVerifyIdentity'", TextView.class);
        tvVerifyIdentityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // The listener goes on the whole LinearLayout, not on tvMoney inside it, so a tap anywhere
        // in that row reaches clickEvent with the layout as its argument.
        view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'clickEvent'");
        target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
        llBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.tvMemberLevel = Utils.findRequiredViewAsType(source, R.id.tv_member_level, "field 'tvMemberLevel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_member, "field 'llMember' and method 'clickEvent'");
        target.llMember = Utils.castView(view, R.id.ll_member, "field 'llMember'", LinearLayout.class);
        llMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'clickEvent'");
        target.llIntegral = Utils.castView(view, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
        llIntegralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.ivWallet = Utils.findRequiredViewAsType(source, R.id.iv_wallet, "field 'ivWallet'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'clickEvent'");
        target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
        llWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        // Only the RecyclerView itself is bound; adapters and item clicks for these lists are not
        // set here.
        target.rvMenu1 = Utils.findRequiredViewAsType(source, R.id.rv_menu1, "field 'rvMenu1'", RecyclerView.class);
        // The RelativeLayout rows from here down to tvServerTel each get the same forwarding
        // listener; adding another row means adding a view field, a lookup block and a matching
        // pair of lines in unbind.
        view = Utils.findRequiredView(source, R.id.rl_etc_layout, "field 'rlEtcLayout' and method 'clickEvent'");
        target.rlEtcLayout = Utils.castView(view, R.id.rl_etc_layout, "field 'rlEtcLayout'", RelativeLayout.class);
        rlEtcLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_repair_shop, "field 'rlRepairShop' and method 'clickEvent'");
        target.rlRepairShop = Utils.castView(view, R.id.rl_repair_shop, "field 'rlRepairShop'", RelativeLayout.class);
        rlRepairShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_insurance, "field 'rlInsurance' and method 'clickEvent'");
        target.rlInsurance = Utils.castView(view, R.id.rl_insurance, "field 'rlInsurance'", RelativeLayout.class);
        rlInsuranceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_discount_refuel, "field 'rlDiscountRefuel' and method 'clickEvent'");
        target.rlDiscountRefuel = Utils.castView(view, R.id.rl_discount_refuel, "field 'rlDiscountRefuel'", RelativeLayout.class);
        rlDiscountRefuelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tyre_buy, "field 'rlTyreBuy' and method 'clickEvent'");
        target.rlTyreBuy = Utils.castView(view, R.id.rl_tyre_buy, "field 'rlTyreBuy'", RelativeLayout.class);
        rlTyreBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_buy_car, "field 'rlBuyCar' and method 'clickEvent'");
        target.rlBuyCar = Utils.castView(view, R.id.rl_buy_car, "field 'rlBuyCar'", RelativeLayout.class);
        rlBuyCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_server_tel, "field 'tvServerTel' and method 'clickEvent'");
        target.tvServerTel = Utils.castView(view, R.id.tv_server_tel, "field 'tvServerTel'", TextView.class);
        tvServerTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        // The remaining lists and their LinearLayout containers are bound without listeners, each
        // list together with its wrapping layout.
        target.rvMenu2 = Utils.findRequiredViewAsType(source, R.id.rv_menu2, "field 'rvMenu2'", RecyclerView.class);
        target.llMenu2 = Utils.findRequiredViewAsType(source, R.id.ll_menu2, "field 'llMenu2'", LinearLayout.class);
        target.rvMenu3 = Utils.findRequiredViewAsType(source, R.id.rv_menu3, "field 'rvMenu3'", RecyclerView.class);
        target.llMenu3 = Utils.findRequiredViewAsType(source, R.id.ll_menu3, "field 'llMenu3'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverPersonFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before any other work, so a second call is caught by the check
        // above.
        this.target = null;

        // Nulling every field the constructor assigned lets the old views be collected once the
        // fragment's view is destroyed, while the fragment instance itself lives on; a field added
        // to the constructor must also be cleared here.
        target.tvSetting = null;
        target.civAvatar = null;
        target.tvUsername = null;
        target.tvIdentification = null;
        target.ivPhone = null;
        target.tvTel = null;
        target.tvChangeType = null;
        target.tvVerifyIdentity = null;
        target.tvMoney = null;
        target.llBalance = null;
        target.tvMemberLevel = null;
        target.llMember = null;
        target.tvIntegral = null;
        target.llIntegral = null;
        target.ivWallet = null;
        target.llWallet = null;
        target.rvMenu1 = null;
        target.rlEtcLayout = null;
        target.rlRepairShop = null;
        target.rlInsurance = null;
        target.rlDiscountRefuel = null;
        target.rlTyreBuy = null;
        target.rlBuyCar = null;
        target.tvServerTel = null;
        target.rvMenu2 = null;
        target.llMenu2 = null;
        target.rvMenu3 = null;
        target.llMenu3 = null;

        // Removing each listener breaks the link from view to fragment created by the captured
        // target; setting the saved field to null afterwards means this binder no longer holds the
        // views either.
        tvSettingView.setOnClickListener(null);
        tvSettingView = null;
        civAvatarView.setOnClickListener(null);
        civAvatarView = null;
        tvChangeTypeView.setOnClickListener(null);
        tvChangeTypeView = null;
        tvVerifyIdentityView.setOnClickListener(null);
        tvVerifyIdentityView = null;
        llBalanceView.setOnClickListener(null);
        llBalanceView = null;
        llMemberView.setOnClickListener(null);
        llMemberView = null;
        llIntegralView.setOnClickListener(null);
        llIntegralView = null;
        llWalletView.setOnClickListener(null);
        llWalletView = null;
        rlEtcLayoutView.setOnClickListener(null);
        rlEtcLayoutView = null;
        rlRepairShopView.setOnClickListener(null);
        rlRepairShopView = null;
        rlInsuranceView.setOnClickListener(null);
        rlInsuranceView = null;
        rlDiscountRefuelView.setOnClickListener(null);
        rlDiscountRefuelView = null;
        rlTyreBuyView.setOnClickListener(null);
        rlTyreBuyView = null;
        rlBuyCarView.setOnClickListener(null);
        rlBuyCarView = null;
        // The last listener view is released here, leaving this binder with no references to the
        // fragment or its views.
        tvServerTelView.setOnClickListener(null);
        tvServerTelView = null;
    }
}
