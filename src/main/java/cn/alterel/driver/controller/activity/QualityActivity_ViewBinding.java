/*
 * Connects the vehicle-qualification screen's views to QualityActivity's fields and click
 * handlers, and disconnects them again. The constructor looks up each view by id, casts it, stores
 * it in the activity and, for clickable views, attaches a listener that forwards to an activity
 * method. Several views share one handler, such as uploadImg for four images and selectedCarType
 * for three plates, and receive the clicked view so they can tell which one fired. unbind reverses
 * all of this and may be called only once per instance. Every view is required, so a layout
 * missing any of these ids fails during construction.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class QualityActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private QualityActivity target;

  /**
   * The click* fields keep each view that got a listener, so unbind can detach the listener after
   * the activity's own fields are cleared.
   */
  private View clickDriverImage;

  private View clickDriverImgPath;

  private View clickYellowPlate;

  private View clickBluePlate;

  private View clickGreenPlate;

  private View clickTruckType;

  private View clickTruckSize;

  private View clickQuaCertImg;

  private View clickRoadTransportImg;

  private View clickEnsureBtn;

  /**
   * Binds against the window's decor view, so it can only be used once the activity's content view
   * has been set; before that, the lookups find none of the ids.
   */
  @UiThread
  public QualityActivity_ViewBinding(QualityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description of the field and method, which the library puts in its error
   * if the id is missing or the view has the wrong type.
   */
  @UiThread
  public QualityActivity_ViewBinding(final QualityActivity target, View source) {
    this.target = target;

    // The toolbar views get no listener, so only the activity field is set.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    View view;
    // Looks up the view first and casts it separately, because the same View is also kept in a
    // click field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_driver_image, "field 'ivDriverImage' and method 'uploadImg'");
    target.ivDriverImage = Utils.castView(view, R.id.iv_driver_image, "field 'ivDriverImage'", ImageView.class);
    clickDriverImage = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap starts only one upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImg(p0);
      }
    });
    // Same handler as the driver image; uploadImg gets the view itself and must tell the two
    // images apart by it.
    view = Utils.findRequiredView(source, R.id.iv_driver_img_path, "field 'ivDriverImgPath' and method 'uploadImg'");
    target.ivDriverImgPath = Utils.castView(view, R.id.iv_driver_img_path, "field 'ivDriverImgPath'", ImageView.class);
    clickDriverImgPath = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImg(p0);
      }
    });
    // The yellow, blue and green plate images all route to selectedCarType with the tapped view,
    // so the activity decides the plate type from the view's identity or id.
    view = Utils.findRequiredView(source, R.id.iv_yellow_license_plate, "field 'ivYellowLicensePlate' and method 'selectedCarType'");
    target.ivYellowLicensePlate = Utils.castView(view, R.id.iv_yellow_license_plate, "field 'ivYellowLicensePlate'", ImageView.class);
    clickYellowPlate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedCarType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_blue_license_plate, "field 'ivBlueLicensePlate' and method 'selectedCarType'");
    target.ivBlueLicensePlate = Utils.castView(view, R.id.iv_blue_license_plate, "field 'ivBlueLicensePlate'", ImageView.class);
    clickBluePlate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedCarType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_green_license_plate, "field 'ivGreenLicensePlate' and method 'selectedCarType'");
    target.ivGreenLicensePlate = Utils.castView(view, R.id.iv_green_license_plate, "field 'ivGreenLicensePlate'", ImageView.class);
    clickGreenPlate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedCarType(p0);
      }
    });
    // The brand row is bound without a listener here, so any tap handling for it is set up
    // elsewhere.
    target.truckBrand = Utils.findRequiredViewAsType(source, R.id.truck_brand, "field 'truckBrand'", TextView.class);
    target.chooseTruckBrand = Utils.findRequiredViewAsType(source, R.id.choose_truck_brand, "field 'chooseTruckBrand'", RelativeLayout.class);
    // The text view tv_truck_type calls the method chooseTruckType, while the field with the same
    // name holds the separate RelativeLayout bound just below.
    view = Utils.findRequiredView(source, R.id.tv_truck_type, "field 'tvTruckType' and method 'chooseTruckType'");
    target.tvTruckType = Utils.castView(view, R.id.tv_truck_type, "field 'tvTruckType'", TextView.class);
    clickTruckType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTruckType(p0);
      }
    });
    target.chooseTruckType = Utils.findRequiredViewAsType(source, R.id.choose_truck_type, "field 'chooseTruckType'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_truck_size, "field 'tvTruckSize' and method 'chooseTruckSize'");
    target.tvTruckSize = Utils.castView(view, R.id.tv_truck_size, "field 'tvTruckSize'", TextView.class);
    clickTruckSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTruckSize(p0);
      }
    });
    target.chooseTruckSize = Utils.findRequiredViewAsType(source, R.id.choose_truck_size, "field 'chooseTruckSize'", RelativeLayout.class);
    // The plate number and load inputs are EditTexts read by the activity; they need no click
    // listener.
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", EditText.class);
    target.tvTruckLoad = Utils.findRequiredViewAsType(source, R.id.tv_truck_load, "field 'tvTruckLoad'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_qua_cert_img, "field 'ivQuaCertImg' and method 'uploadImg'");
    target.ivQuaCertImg = Utils.castView(view, R.id.iv_qua_cert_img, "field 'ivQuaCertImg'", ImageView.class);
    clickQuaCertImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_road_transport_img, "field 'ivRoadTransportImg' and method 'uploadImg'");
    target.ivRoadTransportImg = Utils.castView(view, R.id.iv_road_transport_img, "field 'ivRoadTransportImg'", ImageView.class);
    clickRoadTransportImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImg(p0);
      }
    });
    // The confirm button forwards to submit, which is also debounced, so a double tap does not
    // submit twice.
    view = Utils.findRequiredView(source, R.id.quality_ensure_btn, "field 'qualityEnsureBtn' and method 'submit'");
    target.qualityEnsureBtn = Utils.castView(view, R.id.quality_ensure_btn, "field 'qualityEnsureBtn'", Button.class);
    clickEnsureBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  /**
   * Keep the ordering: capture target, then clear this.target before doing anything else, so even
   * a partial failure below leaves the binding marked as cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    QualityActivity target = this.target;
    // A second call, or a call after a failed clear, throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivDriverImage = null;
    target.ivDriverImgPath = null;
    target.ivYellowLicensePlate = null;
    target.ivBlueLicensePlate = null;
    target.ivGreenLicensePlate = null;
    target.truckBrand = null;
    target.chooseTruckBrand = null;
    target.tvTruckType = null;
    target.chooseTruckType = null;
    target.tvTruckSize = null;
    target.chooseTruckSize = null;
    target.tvPlateNumber = null;
    target.tvTruckLoad = null;
    target.ivQuaCertImg = null;
    target.ivRoadTransportImg = null;
    target.qualityEnsureBtn = null;

    // Removing each listener drops the anonymous listener that captured the activity, so the views
    // no longer refer back to it.
    clickDriverImage.setOnClickListener(null);
    clickDriverImage = null;
    clickDriverImgPath.setOnClickListener(null);
    clickDriverImgPath = null;
    clickYellowPlate.setOnClickListener(null);
    clickYellowPlate = null;
    clickBluePlate.setOnClickListener(null);
    clickBluePlate = null;
    clickGreenPlate.setOnClickListener(null);
    clickGreenPlate = null;
    clickTruckType.setOnClickListener(null);
    clickTruckType = null;
    clickTruckSize.setOnClickListener(null);
    clickTruckSize = null;
    clickQuaCertImg.setOnClickListener(null);
    clickQuaCertImg = null;
    clickRoadTransportImg.setOnClickListener(null);
    clickRoadTransportImg = null;
    clickEnsureBtn.setOnClickListener(null);
    clickEnsureBtn = null;
  }
}
