/*
 * Holds direct references to the views of the jalvazo_load_detail_header layout, so callers use
 * fields instead of looking views up. inflate builds a new copy of the layout with no parent, and
 * bind wraps a view already inflated from it. The load-detail screen reads etValue for the phone
 * number, shows or hides phoneError, and sets tvSubTitle to the provider name.
 */
package com.talsaria.money.customer.jalvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.jalvazo.R;

public abstract class JalvazoLoadDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.EditText etValue;

  @NonNull
  public final android.widget.ImageView ivContact;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView phoneError;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  protected JalvazoLoadDetailHeaderBinding(Object _bindingComponent, View _root,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.EditText etValue,
      android.widget.ImageView ivContact,
      android.widget.ImageView ivIcon,
      android.widget.TextView phoneError,
      android.widget.TextView tvSubTitle) {
    // The third argument tells the data binding base class how many local observable fields to
    // track; this layout has none.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.etValue = etValue;
    this.ivContact = ivContact;
    this.ivIcon = ivIcon;
    this.phoneError = phoneError;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static JalvazoLoadDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<JalvazoLoadDetailHeaderBinding>inflateInternal(inflater, R.layout.jalvazo_load_detail_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static JalvazoLoadDetailHeaderBinding bind(@NonNull View view) {
    return (JalvazoLoadDetailHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jalvazo_load_detail_header);
  }
}
