/*
 * Declares the typed view fields for the kyc_fragment_photo_capture_selfie layout and two static
 * ways to get a binding for it. inflate creates a fresh, detached view tree, while bind wraps a
 * view that already exists. Both use the default DataBindingComponent and cast the ViewDataBinding
 * result. A concrete subclass supplies the views to the constructor.
 */
package com.talsaria.money.customer.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.kyc.R;
import com.talsaria.money.customer.kyc.feature.photo.CameraPreviewMaskSelfie;
import com.otaliastudios.cameraview.CameraView;

public abstract class KycFragmentPhotoCaptureSelfieBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final FrameLayout frmCapture;

  @NonNull
  public final ToolbarView toolBarView;

  @NonNull
  public final CameraView viewCamera;

  @NonNull
  public final CameraPreviewMaskSelfie viewCameraMask;

  /**
   * Each argument goes into the field of the same name. The 0 given to super says no observable
   * fields are tracked.
   */
  public KycFragmentPhotoCaptureSelfieBinding(Object _bindingComponent, View _root,
      ImageView btnCapture, FrameLayout frmCapture, ToolbarView toolBarView,
      CameraView viewCamera, CameraPreviewMaskSelfie viewCameraMask) {
    super(_bindingComponent, _root, 0);
    this.btnCapture = btnCapture;
    this.frmCapture = frmCapture;
    this.toolBarView = toolBarView;
    this.viewCamera = viewCamera;
    this.viewCameraMask = viewCameraMask;
  }

  @NonNull
  public static KycFragmentPhotoCaptureSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With a null parent and attachToParent false, the root comes back unattached, and its layout_
    // attributes are not applied against any parent.
    return (KycFragmentPhotoCaptureSelfieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_photo_capture_selfie, null, false, defaultComponent);
  }

  public static KycFragmentPhotoCaptureSelfieBinding bind(@NonNull View view) {
    // The cast is valid only for the root of the selfie capture layout.
    return (KycFragmentPhotoCaptureSelfieBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.kyc_fragment_photo_capture_selfie);
  }
}
