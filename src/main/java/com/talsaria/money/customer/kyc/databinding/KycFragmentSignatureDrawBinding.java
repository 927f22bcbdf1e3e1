/*
 * Holds typed references to the views of the kyc_fragment_signature_draw layout, including a
 * SignaturePad drawing surface, and provides static inflate and bind entry points through
 * ViewDataBinding with the default DataBindingComponent. A concrete subclass supplies the six
 * views to the constructor in the order it declares.
 */
package com.talsaria.money.customer.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.kyc.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

public abstract class KycFragmentSignatureDrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgSignature;

  @NonNull
  public final CommonButtonLoading btnSubmit;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final ToolbarView toolBarView;

  @NonNull
  public final TextView tvClearSignature;

  @NonNull
  public final TextView hintText;

  /**
   * Parameter names differ from the fields, so order is what counts. imageView fills bgSignature,
   * submitButton fills btnSubmit, and titleText fills tvClearSignature. A caller passing views by
   * name instead of position would put them in the wrong fields. The 0 sent to super means no
   * observable fields are tracked.
   */
  public KycFragmentSignatureDrawBinding(Object _bindingComponent, View _root,
      ImageView imageView, CommonButtonLoading submitButton,
      SignaturePad signaturePad, ToolbarView toolBarView, TextView titleText, TextView hintText) {
    super(_bindingComponent, _root, 0);
    this.bgSignature = imageView;
    this.btnSubmit = submitButton;
    this.signaturePad = signaturePad;
    this.toolBarView = toolBarView;
    this.tvClearSignature = titleText;
    this.hintText = hintText;
  }

  @NonNull
  public static KycFragmentSignatureDrawBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With a null parent and attachToParent false, the returned root is detached and its layout_
    // attributes are not resolved.
    return (KycFragmentSignatureDrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_signature_draw, null, false, defaultComponent);
  }

  public static KycFragmentSignatureDrawBinding bind(@NonNull View view) {
    // The cast is valid only when the view is the root of the signature layout.
    return (KycFragmentSignatureDrawBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.kyc_fragment_signature_draw);
  }
}
