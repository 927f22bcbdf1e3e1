/*
 * Declares the data-binding base type for one provider list item: three views plus a bindable
 * subCategory that the concrete binding writes into them. The static factories go through
 * DataBindingUtil's default component and this layout's id, so the data binding library picks and
 * builds the concrete class. Callers hold this type and set the item through setVariable or the
 * field.
 */
package com.talsaria.money.customer.billpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CircularImageView;
import com.talsaria.money.customer.billpayment.R;
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse;

public abstract class BillpaymentItemProviderBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  @Bindable
  public BaseSubCategoryResponse subCategory;

  @NonNull
  public final CircularImageView providerImage;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final TextView providerName;

  static {
    // Zero because this layout observes no LiveData or observable fields.
    LOCAL_FIELD_COUNT = 0;
  }

  public BillpaymentItemProviderBinding(Object _bindingComponent, View _root,
      CircularImageView providerImage, ImageView imageBadge, TextView providerName) {
    // The last argument is the same zero local-field count.
    super(_bindingComponent, _root, 0);
    this.providerImage = providerImage;
    this.imageBadge = imageBadge;
    this.providerName = providerName;
  }

  /**
   * The view must be the root of a hierarchy inflated from this layout, since the layout id
   * selects the mapping.
   */
  public static BillpaymentItemProviderBinding bind(@NonNull View view) {
    return (BillpaymentItemProviderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.billpayment_item_provider);
  }

  @NonNull
  public static BillpaymentItemProviderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // No parent is given and nothing is attached. The caller adds the root view itself.
    return (BillpaymentItemProviderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.billpayment_item_provider, null, false, defaultComponent);
  }

  @NonNull
  public static BillpaymentItemProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true, the inflated hierarchy is added to root right away.
    return (BillpaymentItemProviderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.billpayment_item_provider, root, attachToRoot, defaultComponent);
  }
}
