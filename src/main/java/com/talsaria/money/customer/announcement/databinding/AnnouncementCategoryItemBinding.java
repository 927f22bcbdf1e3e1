/*
 * Holds the single TextView of the announcement_category_item layout and offers static helpers
 * that inflate that layout or bind an existing view to it through the library's default binding
 * component. The library returns instances cast to this abstract type, and
 * AnnouncementCategoryItemBindingImpl supplies the concrete behaviour.
 */
package com.talsaria.money.customer.announcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.announcement.R;

public abstract class AnnouncementCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPromotions;

  public AnnouncementCategoryItemBinding(Object _bindingComponent, View _root,
      TextView btnPromotions) {
    // The 0 tells ViewDataBinding that this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.btnPromotions = btnPromotions;
  }

  @NonNull
  public static AnnouncementCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With a null parent and attachToRoot false, the inflated view is returned detached from any
    // parent.
    return (AnnouncementCategoryItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.announcement_category_item, null, false, component);
  }

  @NonNull
  public static AnnouncementCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (AnnouncementCategoryItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.announcement_category_item, root, attachToRoot, component);
  }

  public static AnnouncementCategoryItemBinding bind(@NonNull View view) {
    // The view must carry the announcement_category_item layout tag, which
    // DataBinderMapperImpl.getDataBinder checks before building the binding.
    return (AnnouncementCategoryItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.announcement_category_item);
  }
}
