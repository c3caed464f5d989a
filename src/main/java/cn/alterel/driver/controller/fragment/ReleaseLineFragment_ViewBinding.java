/*
 * Links a ReleaseLineFragment to the views of its inflated layout and later releases those links.
 * The constructor finds each required view by id inside the given source view, casts it to the
 * field's type and stores it on the fragment. Nine of those views also get a debouncing click
 * listener that passes the clicked view to a fragment method, and each of those nine is kept in a
 * field of its own. unbind() is meant to run once, after the constructor: it clears the fragment's
 * view fields, removes the nine listeners and drops the kept views.
 */
package cn.alterel.driver.controller.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import me.next.tagview.TagCloudView;

public class ReleaseLineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set back to null by unbind(); null is how a second unbind() call is
   * detected.
   */
  private ReleaseLineFragment target;

  /**
   * Each ...ClickView field keeps the view that got a click listener, so unbind() can remove that
   * listener later without looking the view up again.
   */
  private View tvOriginClickView;

  private View tvDestinationClickView;

  private View llStartChooseTponClickView;

  private View llArrivedChooseTponClickView;

  private View llTransitCityClickView;

  private View llStartHourClickView;

  private View llArrivedHourClickView;

  private View clNoteClickView;

  private View btnSubmitClickView;

  /**
   * Runs on the UI thread; each lookup fails with an exception naming the quoted field or method
   * if the id is absent from source or the view has another type, so the layout must contain every
   * id used below.
   */
  @UiThread
  public ReleaseLineFragment_ViewBinding(final ReleaseLineFragment target, View source) {
    this.target = target;

    View view;
    // The looked-up view is kept in a local because it serves twice: it is cast into the fragment
    // field and it is also the click source.
    view = Utils.findRequiredView(source, R.id.tv_origin, "field 'tvOrigin' and method 'selectCity'");
    target.tvOrigin = Utils.castView(view, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    tvOriginClickView = view;
    // The anonymous listener captures the final target parameter, not the field, so it keeps
    // calling the fragment even after unbind() has nulled this.target, until the listener itself
    // is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity(p0);
      }
    });
    target.ivLineFlag = Utils.findRequiredViewAsType(source, R.id.iv_line_flag, "field 'ivLineFlag'", ImageView.class);
    // Origin and destination both call selectCity; the handler receives the clicked view as p0,
    // which is the only thing that tells the two apart.
    view = Utils.findRequiredView(source, R.id.tv_destination, "field 'tvDestination' and method 'selectCity'");
    target.tvDestination = Utils.castView(view, R.id.tv_destination, "field 'tvDestination'", TextView.class);
    tvDestinationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity(p0);
      }
    });
    target.tvStartBranch = Utils.findRequiredViewAsType(source, R.id.tv_start_branch, "field 'tvStartBranch'", TextView.class);
    // Start and arrived rows share chooseTpon the same way, told apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.ll_start_choose_tpon, "field 'llStartChooseTpon' and method 'chooseTpon'");
    target.llStartChooseTpon = Utils.castView(view, R.id.ll_start_choose_tpon, "field 'llStartChooseTpon'", LinearLayout.class);
    llStartChooseTponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTpon(p0);
      }
    });
    target.tvArrivedBranch = Utils.findRequiredViewAsType(source, R.id.tv_arrived_branch, "field 'tvArrivedBranch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_arrived_choose_tpon, "field 'llArrivedChooseTpon' and method 'chooseTpon'");
    target.llArrivedChooseTpon = Utils.castView(view, R.id.ll_arrived_choose_tpon, "field 'llArrivedChooseTpon'", LinearLayout.class);
    llArrivedChooseTponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTpon(p0);
      }
    });
    // Only the row llTransitCity is clickable; tvTransitCity and tagCloudView are plain field
    // bindings inside that area.
    target.tvTransitCity = Utils.findRequiredViewAsType(source, R.id.tv_transit_city, "field 'tvTransitCity'", TextView.class);
    target.tagCloudView = Utils.findRequiredViewAsType(source, R.id.tag_cloud_view, "field 'tagCloudView'", TagCloudView.class);
    view = Utils.findRequiredView(source, R.id.ll_transit_city, "field 'llTransitCity' and method 'selectTransiCity'");
    target.llTransitCity = Utils.castView(view, R.id.ll_transit_city, "field 'llTransitCity'", LinearLayout.class);
    llTransitCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTransiCity(p0);
      }
    });
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    // Bound as a plain View with no cast, so any view type at R.id.view is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.etMoney1 = Utils.findRequiredViewAsType(source, R.id.et_money1, "field 'etMoney1'", EditText.class);
    target.etMoney2 = Utils.findRequiredViewAsType(source, R.id.et_money2, "field 'etMoney2'", EditText.class);
    target.tvStartHour = Utils.findRequiredViewAsType(source, R.id.tv_start_hour, "field 'tvStartHour'", TextView.class);
    // Start and arrived hour rows each have their own handler, unlike the city and Tpon pairs.
    view = Utils.findRequiredView(source, R.id.ll_start_hour, "field 'llStartHour' and method 'selectStartHour'");
    target.llStartHour = Utils.castView(view, R.id.ll_start_hour, "field 'llStartHour'", LinearLayout.class);
    llStartHourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStartHour(p0);
      }
    });
    target.tvArrivedHour = Utils.findRequiredViewAsType(source, R.id.tv_arrived_hour, "field 'tvArrivedHour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_arrived_hour, "field 'llArrivedHour' and method 'selectArrivedHour'");
    target.llArrivedHour = Utils.castView(view, R.id.ll_arrived_hour, "field 'llArrivedHour'", LinearLayout.class);
    llArrivedHourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectArrivedHour(p0);
      }
    });
    target.tvTimeDistance = Utils.findRequiredViewAsType(source, R.id.tv_time_distance, "field 'tvTimeDistance'", TextView.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    target.tagMarks = Utils.findRequiredViewAsType(source, R.id.tag_marks, "field 'tagMarks'", TagCloudView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    // The whole cl_note container is the click target for showlineLables, not the tvNote text
    // inside it.
    view = Utils.findRequiredView(source, R.id.cl_note, "field 'clNote' and method 'showlineLables'");
    target.clNote = Utils.castView(view, R.id.cl_note, "field 'clNote'", ConstraintLayout.class);
    clNoteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showlineLables(p0);
      }
    });
    // Submit button calls releaseLine with the button as its argument.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'releaseLine'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.releaseLine(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat call throws at the check above instead of nulling fields a second
    // time.
    this.target = null;

    // Every field the constructor set is nulled, so the fragment holds no views from this layout
    // after unbinding.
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
    target.textView3 = null;
    target.view = null;
    target.textView4 = null;
    target.etMoney1 = null;
    target.etMoney2 = null;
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

    // Listeners are removed before the kept views are dropped; otherwise the views would still
    // hold listeners that reference the fragment through the captured target.
    tvOriginClickView.setOnClickListener(null);
    tvOriginClickView = null;
    tvDestinationClickView.setOnClickListener(null);
    tvDestinationClickView = null;
    llStartChooseTponClickView.setOnClickListener(null);
    llStartChooseTponClickView = null;
    llArrivedChooseTponClickView.setOnClickListener(null);
    llArrivedChooseTponClickView = null;
    llTransitCityClickView.setOnClickListener(null);
    llTransitCityClickView = null;
    llStartHourClickView.setOnClickListener(null);
    llStartHourClickView = null;
    llArrivedHourClickView.setOnClickListener(null);
    llArrivedHourClickView = null;
    clNoteClickView.setOnClickListener(null);
    clNoteClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
