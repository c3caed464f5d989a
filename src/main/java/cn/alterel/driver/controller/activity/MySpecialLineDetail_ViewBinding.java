/*
 * Wires the MySpecialLineDetail screen's views to its fields, wires four clickable views to its
 * handler methods, and undoes all of this on unbind. The constructor looks up each view by
 * resource id inside the source view and casts it to the field's type. For tv_share, cl_company,
 * tv_refresh and tv_delete it also keeps the view in a private field and installs a debouncing
 * click listener. All four forward to the class's one handler, onViewClicked.
 * unbind may be called only once after construction; it nulls every target field and detaches the
 * four listeners, so neither side keeps referencing the other.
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

/**
 * The binding state lasts from construction until unbind, and a null target is how unbind
 * recognises that it has already run.
 */
public class MySpecialLineDetail_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; once it is null, the binding is
   * spent.
   */
  private MySpecialLineDetail target;

  /**
   * Kept so that unbind can remove the share listener, because target.tvShare, which holds the
   * same view, is nulled before the listeners are detached.
   */
  private View tvShareView;

  private View clCompanyView;

  private View tvRefreshView;

  private View tvDeleteView;

  /**
   * Binds against the window's decor view, so every id is searched for in the whole window
   * hierarchy, and the activity's content must already be set or the required lookups fail.
   */
  @UiThread
  public MySpecialLineDetail_ViewBinding(MySpecialLineDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field if the id is absent or the
   * view is not of the given class. A layout that lacks any of these ids therefore fails here at
   * bind time, not later at first use.
   */
  @UiThread
  public MySpecialLineDetail_ViewBinding(final MySpecialLineDetail target, View source) {
    this.target = target;

    // Reused for each of the four clickable views: it is found untyped, then cast for the field,
    // then stored in a private field and given a listener.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.tvPlaceOfDeparture = Utils.findRequiredViewAsType(source, R.id.tv_place_of_departure, "field 'tvPlaceOfDeparture'", TextView.class);
    target.tvPlaceOfDepartureDistrict = Utils.findRequiredViewAsType(source, R.id.tv_place_of_departure_district, "field 'tvPlaceOfDepartureDistrict'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvSwitchWay = Utils.findRequiredViewAsType(source, R.id.tv_switch_way, "field 'tvSwitchWay'", TextView.class);
    target.llIsReturn = Utils.findRequiredViewAsType(source, R.id.ll_is_return, "field 'llIsReturn'", LinearLayout.class);
    target.tvIsReturn = Utils.findRequiredViewAsType(source, R.id.tv_is_return, "field 'tvIsReturn'", TextView.class);
    target.tvContinueTime = Utils.findRequiredViewAsType(source, R.id.tv_continue_time, "field 'tvContinueTime'", TextView.class);
    target.tvArrivalPlace = Utils.findRequiredViewAsType(source, R.id.tv_arrival_place, "field 'tvArrivalPlace'", TextView.class);
    target.tvArrivalDistrict = Utils.findRequiredViewAsType(source, R.id.tv_arrival_district, "field 'tvArrivalDistrict'", TextView.class);
    target.tvArrivedTime = Utils.findRequiredViewAsType(source, R.id.tv_arrived_time, "field 'tvArrivedTime'", TextView.class);
    target.tvDateDistance = Utils.findRequiredViewAsType(source, R.id.tv_date_distance, "field 'tvDateDistance'", TextView.class);
    // The description names both the field and the method, so a missing tv_share is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'share'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it has been re-enabled after the
    // previous one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The tapped view is passed through, and it is the same instance that is stored in
        // tvShareView.
        target.onViewClicked(clickedView);
      }
    });
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.tvWeightPrice = Utils.findRequiredViewAsType(source, R.id.tv_weight_price, "field 'tvWeightPrice'", TextView.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    target.textView19 = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'textView19'", TextView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    target.tvVolumePrice = Utils.findRequiredViewAsType(source, R.id.tv_volume_price, "field 'tvVolumePrice'", TextView.class);
    target.textView16 = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'textView16'", TextView.class);
    target.textView20 = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'textView20'", TextView.class);
    target.tvBrowsedNum = Utils.findRequiredViewAsType(source, R.id.tv_browsed_num, "field 'tvBrowsedNum'", TextView.class);
    target.tagMarks = Utils.findRequiredViewAsType(source, R.id.tag_marks, "field 'tagMarks'", TagCloudView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvTransferCity = Utils.findRequiredViewAsType(source, R.id.tv_transfer_city, "field 'tvTransferCity'", TextView.class);
    target.llTransitCity = Utils.findRequiredViewAsType(source, R.id.ll_transit_city, "field 'llTransitCity'", LinearLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivCompanyHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_company_head_image, "field 'ivCompanyHeadImage'", ImageView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // Found as a plain View and then cast, so cl_company must really be a ConstraintLayout in the
    // layout, or castView throws.
    view = Utils.findRequiredView(source, R.id.cl_company, "field 'clCompany' and method 'gotoCompany'");
    target.clCompany = Utils.castView(view, R.id.cl_company, "field 'clCompany'", ConstraintLayout.class);
    clCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.rvStartBranchContactPerson = Utils.findRequiredViewAsType(source, R.id.rv_start_branch_contact_person, "field 'rvStartBranchContactPerson'", RecyclerView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.textView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'textView18'", TextView.class);
    target.rvArrivalBranchContactPerson = Utils.findRequiredViewAsType(source, R.id.rv_arrival_branch_contact_person, "field 'rvArrivalBranchContactPerson'", RecyclerView.class);
    // Tapping tv_refresh refreshes the line (onViewClicked's tv_refresh case).
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'tvContactPeopleList'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // If any required view is missing, construction throws part-way, and the fields assigned
    // earlier stay set on the target.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'delete'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'tvCertification'", TextView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
  }

  /**
   * A second call finds target already null and throws IllegalStateException with "Bindings
   * already cleared."
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that this.target can be cleared before the fields are nulled, which
    // makes any repeated unbind fail the null check.
    MySpecialLineDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its view tree, so no view is
    // reachable through the activity after unbind.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.imageView = null;
    target.textView5 = null;
    target.textView6 = null;
    target.tvPlaceOfDeparture = null;
    target.tvPlaceOfDepartureDistrict = null;
    target.tvStartTime = null;
    target.tvSwitchWay = null;
    target.llIsReturn = null;
    target.tvIsReturn = null;
    target.tvContinueTime = null;
    target.tvArrivalPlace = null;
    target.tvArrivalDistrict = null;
    target.tvArrivedTime = null;
    target.tvDateDistance = null;
    target.tvShare = null;
    target.textView8 = null;
    target.textView10 = null;
    target.tvWeightPrice = null;
    target.textView13 = null;
    target.textView19 = null;
    target.textView14 = null;
    target.textView15 = null;
    target.tvVolumePrice = null;
    target.textView16 = null;
    target.textView20 = null;
    target.tvBrowsedNum = null;
    target.tagMarks = null;
    target.tvRemarks = null;
    target.tvTransferCity = null;
    target.llTransitCity = null;
    target.tvCompanyName = null;
    target.ivCompanyHeadImage = null;
    target.textView12 = null;
    target.imageView2 = null;
    target.clCompany = null;
    target.imageView3 = null;
    target.rvStartBranchContactPerson = null;
    target.imageView4 = null;
    target.textView18 = null;
    target.rvArrivalBranchContactPerson = null;
    target.tvRefresh = null;
    target.tvDelete = null;
    target.tvCertification = null;
    target.llCompany = null;

    // Listeners are removed through the privately kept views because the matching target fields
    // were nulled above. Otherwise the anonymous listeners would keep the target reachable from
    // the views.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    clCompanyView.setOnClickListener(null);
    clCompanyView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
