/*
 * Connects MyLineAdapter's annotated TextView fields to views inside a given source view, and
 * later releases them. The constructor looks up every id in source and stores the view in the
 * matching field of the target. unbind is allowed once: it drops the target reference and then
 * sets each field to null, so calling it again throws.
 */
package cn.alterel.driver.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

public class MyLineAdapter_ViewBinding implements Unbinder {
  /**
   * The adapter whose fields are filled; it is null after unbind.
   */
  private MyLineAdapter target;

  @UiThread
  public MyLineAdapter_ViewBinding(MyLineAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or has the wrong type; the
    // quoted field name is used in that error message.
    target.tvPlaceOfDeparture = Utils.findRequiredViewAsType(source, R.id.tv_place_of_departure, "field 'tvPlaceOfDeparture'", TextView.class);
    target.tvPlaceOfDepartureRange = Utils.findRequiredViewAsType(source, R.id.tv_place_of_departure_range, "field 'tvPlaceOfDepartureRange'", TextView.class);
    target.tvSwitchWay = Utils.findRequiredViewAsType(source, R.id.tv_switch_way, "field 'tvSwitchWay'", TextView.class);
    target.tvArrivalPlace = Utils.findRequiredViewAsType(source, R.id.tv_arrival_place, "field 'tvArrivalPlace'", TextView.class);
    target.tvArrivalPlaceRange = Utils.findRequiredViewAsType(source, R.id.tv_arrival_place_range, "field 'tvArrivalPlaceRange'", TextView.class);
    target.tvTimeMinutesAgo = Utils.findRequiredViewAsType(source, R.id.tv_time_minutes_ago, "field 'tvTimeMinutesAgo'", TextView.class);
    target.tvMarks1 = Utils.findRequiredViewAsType(source, R.id.tv_marks1, "field 'tvMarks1'", TextView.class);
    target.tvMarks2 = Utils.findRequiredViewAsType(source, R.id.tv_marks2, "field 'tvMarks2'", TextView.class);
    target.tvMarks3 = Utils.findRequiredViewAsType(source, R.id.tv_marks3, "field 'tvMarks3'", TextView.class);
    target.tvTransitCity = Utils.findRequiredViewAsType(source, R.id.tv_transit_city, "field 'tvTransitCity'", TextView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.tvEditLine = Utils.findRequiredViewAsType(source, R.id.tv_edit_line, "field 'tvEditLine'", TextView.class);
    target.tvEditPrice = Utils.findRequiredViewAsType(source, R.id.tv_edit_price, "field 'tvEditPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLineAdapter target = this.target;
    // This guard makes a second unbind fail fast instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, and the local copy is used for the nulling that
    // follows.
    this.target = null;

    target.tvPlaceOfDeparture = null;
    target.tvPlaceOfDepartureRange = null;
    target.tvSwitchWay = null;
    target.tvArrivalPlace = null;
    target.tvArrivalPlaceRange = null;
    target.tvTimeMinutesAgo = null;
    target.tvMarks1 = null;
    target.tvMarks2 = null;
    target.tvMarks3 = null;
    target.tvTransitCity = null;
    target.tvRefresh = null;
    target.tvEditLine = null;
    target.tvEditPrice = null;
  }
}
