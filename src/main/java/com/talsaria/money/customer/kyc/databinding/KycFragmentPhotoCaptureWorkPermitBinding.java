/*
 * Declares the typed view fields for the kyc_fragment_photo_capture_work_permit layout, along with
 * static inflate and bind entry points. Both call ViewDataBinding with the default
 * DataBindingComponent and cast the result. A concrete subclass locates the five views and passes
 * them in.
 */
package com.talsaria.money.customer.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.kyc.R;
import com.otaliastudios.cameraview.CameraView;

public abstract class KycFragmentPhotoCaptureWorkPermitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final FrameLayout frmCapture;

  @NonNull
  public final ToolbarView toolBarView;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final CameraView viewCamera;

  /**
   * Arguments are stored directly into the matching fields. The 0 sent to super means no
   * observable fields are tracked.
   */
  public KycFragmentPhotoCaptureWorkPermitBinding(Object _bindingComponent, View _root,
      ImageView btnCapture, FrameLayout frmCapture, ToolbarView toolBarView,
      TextView tvHelp, CameraView viewCamera) {
    super(_bindingComponent, _root, 0);
    this.btnCapture = btnCapture;
    this.frmCapture = frmCapture;
    this.toolBarView = toolBarView;
    this.tvHelp = tvHelp;
    this.viewCamera = viewCamera;
  }

  @NonNull
  public static KycFragmentPhotoCaptureWorkPermitBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToParent false gives back a detached root whose layout_ attributes
    // are not resolved.
    return (KycFragmentPhotoCaptureWorkPermitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_photo_capture_work_permit, null, false, defaultComponent);
  }

  public static KycFragmentPhotoCaptureWorkPermitBinding bind(@NonNull View view) {
    // The cast expects the view to be the root of the work-permit capture layout.
    return (KycFragmentPhotoCaptureWorkPermitBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.kyc_fragment_photo_capture_work_permit);
  }
}
