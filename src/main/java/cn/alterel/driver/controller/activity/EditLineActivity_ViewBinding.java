/*
 * Connects EditLineActivity's layout views to its fields and sends their clicks to its handler
 * methods, under ButterKnife's Unbinder contract. The two-argument constructor looks up each id
 * under the given root, casts the view to the field's declared type and stores it on the target.
 * For each clickable view it also keeps its own reference and attaches a DebouncingOnClickListener
 * that forwards the clicked view to the activity. unbind is meant to run once after construction:
 * it nulls all 25 target fields and detaches all ten listeners, and a second call throws.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

import me.next.tagview.TagCloudView;

public class EditLineActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private EditLineActivity target;

  /**
   * Each of these view fields holds a clickable view so unbind can still reach it to remove the
   * listener after the matching target field has been nulled.
   */
  private View view7f090529;

  private View view7f0904ac;

  private View view7f09025a;

  private View view7f09020f;

  private View view7f0903cb;

  private View view7f09025e;

  private View view7f09025b;

  private View view7f090210;

  private View view7f0900da;

  private View view7f0900a9;

  /**
   * Uses the window's decor view as the search root, so the layout holding these ids must already
   * be in the window, or the required lookups fail.
   */
  @UiThread
  public EditLineActivity_ViewBinding(EditLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLineActivity_ViewBinding(final EditLineActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // Origin and destination share selectCity. The clicked view is passed through so one handler
    // can tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.tv_origin, "field 'tvOrigin' and method 'selectCity'");
    target.tvOrigin = Utils.castView(view, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    view7f090529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectCity(clicked);
      }
    });
    target.ivLineFlag = Utils.findRequiredViewAsType(source, R.id.iv_line_flag, "field 'ivLineFlag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_destination, "field 'tvDestination' and method 'selectCity'");
    target.tvDestination = Utils.castView(view, R.id.tv_destination, "field 'tvDestination'", TextView.class);
    view7f0904ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectCity(clicked);
      }
    });
    target.tvStartBranch = Utils.findRequiredViewAsType(source, R.id.tv_start_branch, "field 'tvStartBranch'", TextView.class);
    // Both branch rows route to chooseTpon with the clicked view, the same way the city pickers
    // share selectCity.
    view = Utils.findRequiredView(source, R.id.ll_start_choose_tpon, "field 'llStartChooseTpon' and method 'chooseTpon'");
    target.llStartChooseTpon = Utils.castView(view, R.id.ll_start_choose_tpon, "field 'llStartChooseTpon'", LinearLayout.class);
    view7f09025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.chooseTpon(clicked);
      }
    });
    target.tvArrivedBranch = Utils.findRequiredViewAsType(source, R.id.tv_arrived_branch, "field 'tvArrivedBranch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_arrived_choose_tpon, "field 'llArrivedChooseTpon' and method 'chooseTpon'");
    target.llArrivedChooseTpon = Utils.castView(view, R.id.ll_arrived_choose_tpon, "field 'llArrivedChooseTpon'", LinearLayout.class);
    view7f09020f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.chooseTpon(clicked);
      }
    });
    target.tvTransitCity = Utils.findRequiredViewAsType(source, R.id.tv_transit_city, "field 'tvTransitCity'", TextView.class);
    // The tag cloud and the ll_transit_city row both call selectTransiCity, so tapping either one
    // behaves the same.
    view = Utils.findRequiredView(source, R.id.tag_cloud_view, "field 'tagCloudView' and method 'selectTransiCity'");
    target.tagCloudView = Utils.castView(view, R.id.tag_cloud_view, "field 'tagCloudView'", TagCloudView.class);
    view7f0903cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTransiCity(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transit_city, "field 'llTransitCity' and method 'selectTransiCity'");
    target.llTransitCity = Utils.castView(view, R.id.ll_transit_city, "field 'llTransitCity'", LinearLayout.class);
    view7f09025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTransiCity(clicked);
      }
    });
    // These plain views get no listener, so no separate reference is kept for them.
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.tvPriceOfTon = Utils.findRequiredViewAsType(source, R.id.tv_price_of_ton, "field 'tvPriceOfTon'", TextView.class);
    target.tvPriceOfCube = Utils.findRequiredViewAsType(source, R.id.tv_price_of_cube, "field 'tvPriceOfCube'", TextView.class);
    target.tvStartHour = Utils.findRequiredViewAsType(source, R.id.tv_start_hour, "field 'tvStartHour'", TextView.class);
    // Unlike the shared city and branch handlers, the start-hour and arrival-hour rows each call
    // their own method.
    view = Utils.findRequiredView(source, R.id.ll_start_hour, "field 'llStartHour' and method 'selectStartHour'");
    target.llStartHour = Utils.castView(view, R.id.ll_start_hour, "field 'llStartHour'", LinearLayout.class);
    view7f09025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectStartHour(clicked);
      }
    });
    target.tvArrivedHour = Utils.findRequiredViewAsType(source, R.id.tv_arrived_hour, "field 'tvArrivedHour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_arrived_hour, "field 'llArrivedHour' and method 'selectArrivedHour'");
    target.llArrivedHour = Utils.castView(view, R.id.ll_arrived_hour, "field 'llArrivedHour'", LinearLayout.class);
    view7f090210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectArrivedHour(clicked);
      }
    });
    target.tvTimeDistance = Utils.findRequiredViewAsType(source, R.id.tv_time_distance, "field 'tvTimeDistance'", TextView.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    target.tagMarks = Utils.findRequiredViewAsType(source, R.id.tag_marks, "field 'tagMarks'", TagCloudView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    // Only the note row is clickable here. tagMarks above is bound as a field with no listener.
    view = Utils.findRequiredView(source, R.id.cl_note, "field 'clNote' and method 'showlineLables'");
    target.clNote = Utils.castView(view, R.id.cl_note, "field 'clNote'", ConstraintLayout.class);
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showlineLables(clicked);
      }
    });
    // The submit button is the last binding; its clicks go to releaseLine.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'releaseLine'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.releaseLine(clicked);
      }
    });
  }

  /**
   * Takes the target and sets this.target to null before anything else, so a second call fails the
   * null check instead of touching views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they no longer hold the view hierarchy once
    // bindings are cleared.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvOrigin = null;
    target.ivLineFlag = null;
    target.tvDestination = null;
    target.tvStartBranch = null;
    target.llStartChooseTpon = null;
    target.tvArrivedBranch = null;
    target.llArrivedChooseTpon = null;
    target.tvTransitCity = null;
    target.tagCloudView = null;
    target.llTransitCity = null;
    target.textView2 = null;
    target.tvPriceOfTon = null;
    target.tvPriceOfCube = null;
    target.tvStartHour = null;
    target.llStartHour = null;
    target.tvArrivedHour = null;
    target.llArrivedHour = null;
    target.tvTimeDistance = null;
    target.textview = null;
    target.tagMarks = null;
    target.tvNote = null;
    target.clNote = null;
    target.btnSubmit = null;

    // Listeners are removed through the saved references because the target fields were nulled
    // above. Each anonymous listener captures the final target, so a listener left attached would
    // keep the activity reachable from its view.
    view7f090529.setOnClickListener(null);
    view7f090529 = null;
    view7f0904ac.setOnClickListener(null);
    view7f0904ac = null;
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
    view7f09020f.setOnClickListener(null);
    view7f09020f = null;
    view7f0903cb.setOnClickListener(null);
    view7f0903cb = null;
    view7f09025e.setOnClickListener(null);
    view7f09025e = null;
    view7f09025b.setOnClickListener(null);
    view7f09025b = null;
    view7f090210.setOnClickListener(null);
    view7f090210 = null;
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
  }
}
