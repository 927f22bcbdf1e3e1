/*
 * Exposes the user image view of the contact shimmer layout as a plain View. bind wraps an
 * inflated base_fragment_contact_shimmer view and inflate builds a detached copy through the
 * default binding component.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

/**
 * DataBinder mapping base_fragment_contact_shimmer
 */
public abstract class BaseFragmentContactShimmerBinding extends ViewDataBinding {
  /**
   * Typed as View, so any view class in the layout at that id fits.
   */
  @NonNull
  public final View userImage;

  public BaseFragmentContactShimmerBinding(Object _bindingComponent, View _root, View userImage) {
    super(_bindingComponent, _root, 0);
    this.userImage = userImage;
  }

  public static BaseFragmentContactShimmerBinding bind(@NonNull View view) {
    return (BaseFragmentContactShimmerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_fragment_contact_shimmer);
  }

  @NonNull
  public static BaseFragmentContactShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return (BaseFragmentContactShimmerBinding)inflateInternal(inflater, R.layout.base_fragment_contact_shimmer, null, false, DataBindingUtil.getDefaultComponent());
  }
}
