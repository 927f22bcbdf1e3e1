/*
 * Holds the seven views of an announcement_item row: the pinned image, the inbox image, the
 * ConstraintLayout root, the three TextViews and the viewIsRead view. It also provides inflate and
 * bind helpers through the default component. The three-argument inflate lets a parent be supplied
 * for layout parameters.
 */
package com.talsaria.money.customer.announcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.announcement.R;

public abstract class AnnouncementItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imagePinned;

  @NonNull
  public final ImageView imvInbox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final View viewIsRead;

  /**
   * The parameter order differs from the field order, with rootLayout first. The Impl passes its
   * array slots in exactly this order.
   */
  public AnnouncementItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView imagePinned, ImageView imvInbox,
      TextView tvMessage, TextView tvName, TextView tvStartDate, View viewIsRead) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imagePinned = imagePinned;
    this.imvInbox = imvInbox;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvStartDate = tvStartDate;
    this.viewIsRead = viewIsRead;
  }

  @NonNull
  public static AnnouncementItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (AnnouncementItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.announcement_item, null, false, component);
  }

  @NonNull
  public static AnnouncementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With a non-null root and attachToRoot false, the inflater uses root only to build layout
    // parameters and returns the view unattached. With attachToRoot true, the view is added to
    // root.
    return (AnnouncementItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.announcement_item, root, attachToRoot, component);
  }

  public static AnnouncementItemBinding bind(@NonNull View view) {
    // The view must carry the announcement_item layout tag, or the mapper's check throws.
    return (AnnouncementItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.announcement_item);
  }
}
