/*
 * Binds a SpecialLineDetailActivity's view fields to views in a layout, attaches click handlers to
 * three of those views, and undoes all of it on unbind. The constructor finds each required view
 * by id in the source hierarchy, casts it to the field's type and stores it in the activity. The
 * three clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. The one-argument constructor searches the window's decor view, so the
 * activity's content must already be set when it runs. unbind clears the activity's fields and
 * listeners and may run only once.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

import me.next.tagview.TagCloudView;

public class SpecialLineDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and a second unbind detects that null.
   */
  private SpecialLineDetailActivity target;

  /**
   * Holds the share view so unbind can remove the click listener set on it.
   */
  private View view7f09056a;

  /**
   * Holds the company view so unbind can remove its click listener.
   */
  private View view7f0900d8;

  /**
   * Holds the contact-people-list view so unbind can remove its click listener.
   */
  private View view7f090493;

  /**
   * Uses the whole window hierarchy as the search root. Any required id missing from the current
   * content makes the lookup throw, so this needs the layout to be in place first.
   */
  @UiThread
  public SpecialLineDetailActivity_ViewBinding(SpecialLineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are bound in the order listed. Each lookup throws if its id is absent or the view has
   * the wrong type, and that throw stops the binding partway through.
   */
  @UiThread
  public SpecialLineDetailActivity_ViewBinding(final SpecialLineDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Finds the view by id and casts it in one step. The quoted text only appears in the exception
    // message when the lookup or cast fails.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvPlaceOfDeparture = Utils.findRequiredViewAsType(source, R.id.tv_place_of_departure, "field 'tvPlaceOfDeparture'", TextView.class);
    target.tvPlaceOfDepartureDistrict = Utils.findRequiredViewAsType(source, R.id.tv_place_of_departure_district, "field 'tvPlaceOfDepartureDistrict'", TextView.class);
    target.tvSwitchWay = Utils.findRequiredViewAsType(source, R.id.tv_switch_way, "field 'tvSwitchWay'", TextView.class);
    target.tvArrivalPlace = Utils.findRequiredViewAsType(source, R.id.tv_arrival_place, "field 'tvArrivalPlace'", TextView.class);
    target.tvArrivalDistrict = Utils.findRequiredViewAsType(source, R.id.tv_arrival_district, "field 'tvArrivalDistrict'", TextView.class);
    target.tvWeightPrice = Utils.findRequiredViewAsType(source, R.id.tv_weight_price, "field 'tvWeightPrice'", TextView.class);
    target.tvTransferCity = Utils.findRequiredViewAsType(source, R.id.tv_transfer_city, "field 'tvTransferCity'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivCompanyHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_company_head_image, "field 'ivCompanyHeadImage'", ImageView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvVolumePrice = Utils.findRequiredViewAsType(source, R.id.tv_volume_price, "field 'tvVolumePrice'", TextView.class);
    target.rvStartBranchContactPerson = Utils.findRequiredViewAsType(source, R.id.rv_start_branch_contact_person, "field 'rvStartBranchContactPerson'", RecyclerView.class);
    target.rvArrivalBranchContactPerson = Utils.findRequiredViewAsType(source, R.id.rv_arrival_branch_contact_person, "field 'rvArrivalBranchContactPerson'", RecyclerView.class);
    target.llTransitCity = Utils.findRequiredViewAsType(source, R.id.ll_transit_city, "field 'llTransitCity'", LinearLayout.class);
    target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'tvCertification'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    // The share view is fetched untyped first because the same reference must be cast into the
    // field, kept for unbind and given a listener. The description names both the field and the
    // click method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'share'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view7f09056a = view;
    // The debouncing listener drops repeat taps arriving in the same frame, so a fast double tap
    // calls share only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through to the activity's share handler.
        target.share(p0);
      }
    });
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    target.textView19 = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'textView19'", TextView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    target.textView16 = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'textView16'", TextView.class);
    target.textView20 = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'textView20'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // The company container is bound the same way as the share view. A tap on it goes to
    // gotoCompany.
    view = Utils.findRequiredView(source, R.id.cl_company, "field 'clCompany' and method 'gotoCompany'");
    target.clCompany = Utils.castView(view, R.id.cl_company, "field 'clCompany'", ConstraintLayout.class);
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoCompany(p0);
      }
    });
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.textView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'textView17'", TextView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.textView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'textView18'", TextView.class);
    // The field and the click method share the name tvContactPeopleList. The click goes to the
    // activity method of that name.
    view = Utils.findRequiredView(source, R.id.tv_contact_people_list, "field 'tvContactPeopleList' and method 'tvContactPeopleList'");
    target.tvContactPeopleList = Utils.castView(view, R.id.tv_contact_people_list, "field 'tvContactPeopleList'", TextView.class);
    view7f090493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvContactPeopleList(p0);
      }
    });
    // The remaining views need no listener and are only found and cast.
    target.tvBrowsedNum = Utils.findRequiredViewAsType(source, R.id.tv_browsed_num, "field 'tvBrowsedNum'", TextView.class);
    target.tagMarks = Utils.findRequiredViewAsType(source, R.id.tag_marks, "field 'tagMarks'", TagCloudView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvContinueTime = Utils.findRequiredViewAsType(source, R.id.tv_continue_time, "field 'tvContinueTime'", TextView.class);
    target.tvArrivedTime = Utils.findRequiredViewAsType(source, R.id.tv_arrived_time, "field 'tvArrivedTime'", TextView.class);
    target.tvDateDistance = Utils.findRequiredViewAsType(source, R.id.tv_date_distance, "field 'tvDateDistance'", TextView.class);
    target.llIsReturn = Utils.findRequiredViewAsType(source, R.id.ll_is_return, "field 'llIsReturn'", LinearLayout.class);
    target.tvIsReturn = Utils.findRequiredViewAsType(source, R.id.tv_is_return, "field 'tvIsReturn'", TextView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialLineDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching the fields means a second call throws even if this one
    // failed partway through.
    this.target = null;

    // After this block every bound view field on the activity is null. Activity code that reads
    // these fields after unbind will throw a NullPointerException.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvPlaceOfDeparture = null;
    target.tvPlaceOfDepartureDistrict = null;
    target.tvSwitchWay = null;
    target.tvArrivalPlace = null;
    target.tvArrivalDistrict = null;
    target.tvWeightPrice = null;
    target.tvTransferCity = null;
    target.tvCompanyName = null;
    target.ivCompanyHeadImage = null;
    target.textView12 = null;
    target.tvRemarks = null;
    target.tvVolumePrice = null;
    target.rvStartBranchContactPerson = null;
    target.rvArrivalBranchContactPerson = null;
    target.llTransitCity = null;
    target.tvCertification = null;
    target.imageView = null;
    target.textView5 = null;
    target.textView6 = null;
    target.tvShare = null;
    target.textView8 = null;
    target.textView10 = null;
    target.textView13 = null;
    target.textView19 = null;
    target.textView14 = null;
    target.textView15 = null;
    target.textView16 = null;
    target.textView20 = null;
    target.imageView2 = null;
    target.clCompany = null;
    target.imageView3 = null;
    target.textView17 = null;
    target.imageView4 = null;
    target.textView18 = null;
    target.tvContactPeopleList = null;
    target.tvBrowsedNum = null;
    target.tagMarks = null;
    target.tvStartTime = null;
    target.tvContinueTime = null;
    target.tvArrivedTime = null;
    target.tvDateDistance = null;
    target.llIsReturn = null;
    target.tvIsReturn = null;
    target.llCompany = null;

    // The anonymous listeners capture the activity, so each one is detached before its view
    // reference is dropped. A view that lingers afterwards then no longer reaches the activity
    // through its listener.
    view7f09056a.setOnClickListener(null);
    view7f09056a = null;
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
    view7f090493.setOnClickListener(null);
    view7f090493 = null;
  }
}
