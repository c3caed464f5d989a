/*
 * Binds the views of CompanyNameCardActivity into its fields and routes clicks on the contact view
 * to linkHim and on the show-more view to showMore. Those two are the only views kept here, so
 * that unbind can detach their listeners. Because the activity's handlers also check
 * AntiShakeUtils, each click passes through two separate debounce checks. unbind clears every
 * bound field and throws if it is called a second time.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class CompanyNameCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a non-null value means the binding is still live.
   */
  private CompanyNameCardActivity target;

  /**
   * Kept apart from the activity's tvLinkhim field, so its listener can still be removed after
   * that field is nulled.
   */
  private View linkHimClickView;

  private View showMoreClickView;

  /**
   * Binds against the decor view, so the layout must already be set.
   */
  @UiThread
  public CompanyNameCardActivity_ViewBinding(CompanyNameCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyNameCardActivity_ViewBinding(final CompanyNameCardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.ivCompanyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_company_avatar, "field 'ivCompanyAvatar'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvLinkerName = Utils.findRequiredViewAsType(source, R.id.tv_linker_name, "field 'tvLinkerName'", TextView.class);
    target.tvLinkerTel = Utils.findRequiredViewAsType(source, R.id.tv_linker_tel, "field 'tvLinkerTel'", TextView.class);
    // Missing views fail here with a message that names both the field tvLinkhim and the method
    // linkHim.
    view = Utils.findRequiredView(source, R.id.tv_linkhim, "field 'tvLinkhim' and method 'linkHim'");
    target.tvLinkhim = Utils.castView(view, R.id.tv_linkhim, "field 'tvLinkhim'", TextView.class);
    linkHimClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linkHim(p0);
      }
    });
    target.tvLinkerAddress = Utils.findRequiredViewAsType(source, R.id.tv_linker_address, "field 'tvLinkerAddress'", TextView.class);
    target.tvRouteNumber = Utils.findRequiredViewAsType(source, R.id.tv_route_number, "field 'tvRouteNumber'", TextView.class);
    target.rvRoute = Utils.findRequiredViewAsType(source, R.id.rv_route, "field 'rvRoute'", RecyclerView.class);
    target.cvRoute = Utils.findRequiredViewAsType(source, R.id.cv_route, "field 'cvRoute'", CardView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'tvCertification'", TextView.class);
    // showMore receives the clicked view, which it passes to its own anti-shake check.
    view = Utils.findRequiredView(source, R.id.tv_show_more, "field 'tvShowMore' and method 'showMore'");
    target.tvShowMore = Utils.castView(view, R.id.tv_show_more, "field 'tvShowMore'", TextView.class);
    showMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMore(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the field before the rest of the work ensures that a repeated unbind call throws.
    CompanyNameCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivCompanyAvatar = null;
    target.tvCompanyName = null;
    target.tvLinkerName = null;
    target.tvLinkerTel = null;
    target.tvLinkhim = null;
    target.tvLinkerAddress = null;
    target.tvRouteNumber = null;
    target.rvRoute = null;
    target.cvRoute = null;
    target.rvImage = null;
    target.tvCertification = null;
    target.tvShowMore = null;

    // Detaching the listeners drops the handlers that capture the activity, and the view
    // references are then released.
    linkHimClickView.setOnClickListener(null);
    linkHimClickView = null;
    showMoreClickView.setOnClickListener(null);
    showMoreClickView = null;
  }
}
