/*
 * Declares the photo capture screen's camera view, preview mask, frame, image and toolbar, and
 * bind and inflate obtain them through ViewDataBinding with the default component. The casts rely
 * on the mapper returning KycFragmentPhotoCaptureBindingImpl for this layout.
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
import com.talsaria.money.customer.kyc.feature.photo.CameraPreviewMask;
import com.otaliastudios.cameraview.CameraView;

public abstract class KycFragmentPhotoCaptureBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final CameraPreviewMask cameraPreviewMask;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Parameters come in a different order from the fields: image, frame, toolbar, camera, then
   * mask. A caller must follow this order, not the field order.
   */
  public KycFragmentPhotoCaptureBinding(Object _bindingComponent, View _root,
      ImageView imageView, FrameLayout frameLayout, ToolbarView toolbar,
      CameraView cameraView, CameraPreviewMask cameraPreviewMask) {
    super(_bindingComponent, _root, 0);
    this.cameraView = cameraView;
    this.cameraPreviewMask = cameraPreviewMask;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.toolbar = toolbar;
  }

  /**
   * The root must carry the tag "layout/kyc_fragment_photo_capture_0", otherwise the mapper
   * throws.
   */
  public static KycFragmentPhotoCaptureBinding bind(@NonNull View rootView) {
    return (KycFragmentPhotoCaptureBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), rootView,
        R.layout.kyc_fragment_photo_capture);
  }

  /**
   * There is no parent and no attach, so the caller must add the root.
   */
  @NonNull
  public static KycFragmentPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (KycFragmentPhotoCaptureBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.kyc_fragment_photo_capture, null, false, defaultComponent);
  }
}
