/*
 * Declares the data-binding base type for one category list item: three views plus a bindable
 * BaseCategoryResponse that the concrete binding writes into them. The static factories pass
 * DataBindingUtil's default component and this layout's id, so the data binding library chooses
 * and builds the concrete class. The item is set through setVariable or the field.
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
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse;

public abstract class BillpaymentItemSubcategoryBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  @Bindable
  public BaseCategoryResponse category;

  @NonNull
  public final CircularImageView categoryImage;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final TextView categoryName;

  static {
    // Zero because no LiveData or observable fields are watched by this layout.
    LOCAL_FIELD_COUNT = 0;
  }

  public BillpaymentItemSubcategoryBinding(Object _bindingComponent, View _root,
      CircularImageView categoryImage, ImageView imageBadge, TextView categoryName) {
    // Passes the same zero count to the base binding.
    super(_bindingComponent, _root, 0);
    this.categoryImage = categoryImage;
    this.imageBadge = imageBadge;
    this.categoryName = categoryName;
  }

  public static BillpaymentItemSubcategoryBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from this layout, because the layout id
    // picks the mapping.
    return (BillpaymentItemSubcategoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.billpayment_item_subcategory);
  }

  @NonNull
  public static BillpaymentItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attaches nothing. The caller adds the root.
    return (BillpaymentItemSubcategoryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.billpayment_item_subcategory, null, false, defaultComponent);
  }

  @NonNull
  public static BillpaymentItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // attachToRoot true adds the inflated hierarchy to root at once.
    return (BillpaymentItemSubcategoryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.billpayment_item_subcategory, root, attachToRoot, defaultComponent);
  }
}
