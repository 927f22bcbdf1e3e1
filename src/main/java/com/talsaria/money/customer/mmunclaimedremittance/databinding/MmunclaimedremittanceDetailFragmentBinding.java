/*
 * Holds typed references to the unclaimed-remittance detail layout's views: one ConstraintLayout,
 * one ToolbarView and nine TextViews. They are set from the protected constructor in parameter
 * order, and instances come from the static inflate and bind methods.
 */
package com.talsaria.money.customer.mmunclaimedremittance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmunclaimedremittance.R;

public abstract class MmunclaimedremittanceDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout b;

  @NonNull
  public final ToolbarView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  /**
   * Parameters map one to one onto fields b through l. Swapping two TextView parameters would
   * therefore swap which view each field refers to, with no type error.
   */
  protected MmunclaimedremittanceDetailFragmentBinding(Object _bindingComponent, View _root, ConstraintLayout b, ToolbarView c, TextView d, TextView e, TextView f, TextView g, TextView h, TextView i, TextView j, TextView k, TextView l) {
    // Registers no observed fields.
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
  }

  @NonNull
  public static MmunclaimedremittanceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses an explicit cast on inflateInternal rather than a type argument, and yields the same
    // binding type.
    return (MmunclaimedremittanceDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mmunclaimedremittance_detail_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmunclaimedremittanceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static MmunclaimedremittanceDetailFragmentBinding bind(@NonNull View view) {
    // The view must come from mmunclaimedremittance_detail_fragment for the cast to hold.
    return (MmunclaimedremittanceDetailFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmunclaimedremittance_detail_fragment);
  }
}
