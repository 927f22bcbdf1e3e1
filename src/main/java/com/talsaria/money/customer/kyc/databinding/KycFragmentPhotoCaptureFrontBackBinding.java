/*
 * Declares the typed view fields for the kyc_fragment_photo_capture_front_back layout and the
 * static entry points that produce a binding for it. inflate builds a new view tree from the
 * layout, while bind wraps an existing view. Both go through ViewDataBinding with the default
 * DataBindingComponent and cast the result to this type. A concrete subclass finds the views and
 * passes them to the constructor.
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
import com.talsaria.money.customer.kyc.feature.photo.CameraPreviewMaskFrontBack;
import com.otaliastudios.cameraview.CameraView;

public abstract class KycFragmentPhotoCaptureFrontBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final FrameLayout frmCapture;

  @NonNull
  public final FrameLayout frmMakeSure;

  @NonNull
  public final ToolbarView toolBarView;

  @NonNull
  public final TextView tvMakeSureYourFace;

  @NonNull
  public final CameraView viewCamera;

  @NonNull
  public final CameraPreviewMaskFrontBack viewCameraMask;

  /**
   * Arguments are stored one-to-one into the same-named fields. The 0 passed to super means this
   * binding tracks no observable fields.
   */
  public KycFragmentPhotoCaptureFrontBackBinding(Object _bindingComponent, View _root,
      ImageView btnCapture, FrameLayout frmCapture, FrameLayout frmMakeSure,
      ToolbarView toolBarView, TextView tvMakeSureYourFace, CameraView viewCamera,
      CameraPreviewMaskFrontBack viewCameraMask) {
    super(_bindingComponent, _root, 0);
    this.btnCapture = btnCapture;
    this.frmCapture = frmCapture;
    this.frmMakeSure = frmMakeSure;
    this.toolBarView = toolBarView;
    this.tvMakeSureYourFace = tvMakeSureYourFace;
    this.viewCamera = viewCamera;
    this.viewCameraMask = viewCameraMask;
  }

  @NonNull
  public static KycFragmentPhotoCaptureFrontBackBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToParent false returns a detached root. Its layout_ attributes are
    // not resolved against any parent, so the caller must attach it.
    return (KycFragmentPhotoCaptureFrontBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_photo_capture_front_back, null, false, defaultComponent);
  }

  public static KycFragmentPhotoCaptureFrontBackBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of the front/back capture layout.
    return (KycFragmentPhotoCaptureFrontBackBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.kyc_fragment_photo_capture_front_back);
  }
}
