/*
 * Abstract binding for announcement_no_messages_item that exposes no views as fields. It only
 * offers static helpers to inflate the layout, with or without a parent, or to bind an existing
 * view, all through the default component.
 */
package com.talsaria.money.customer.announcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.announcement.R;

public abstract class AnnouncementNoMessagesItemBinding extends ViewDataBinding {
  public AnnouncementNoMessagesItemBinding(Object _bindingComponent, View _root) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static AnnouncementNoMessagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (AnnouncementNoMessagesItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.announcement_no_messages_item, null, false, component);
  }

  @NonNull
  public static AnnouncementNoMessagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A non-null root supplies layout parameters. The view is added to root only when attachToRoot
    // is true.
    return (AnnouncementNoMessagesItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.announcement_no_messages_item, root, attachToRoot, component);
  }

  public static AnnouncementNoMessagesItemBinding bind(@NonNull View view) {
    // The view must carry the announcement_no_messages_item layout tag, or the mapper's check
    // throws.
    return (AnnouncementNoMessagesItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.announcement_no_messages_item);
  }
}
