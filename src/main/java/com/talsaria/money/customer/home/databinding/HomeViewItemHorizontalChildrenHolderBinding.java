/*
 * Binding for one horizontal announcement row, holding its container, banner and icon images, and
 * title, description and time texts. HorizontalAnnouncementAdapter inflates one per holder with
 * its RecyclerView as root and fills these fields on each bind.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talsaria.money.customer.home.R;

public abstract class HomeViewItemHorizontalChildrenHolderBinding extends ViewDataBinding {
  /**
   * The adapter sets this to GONE when the announcement has no small image URL for the locale, and
   * to VISIBLE otherwise.
   */
  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final ImageView imgViewIcon;

  /**
   * The adapter puts the row's click listener on this container, so a tap anywhere in it reports
   * the bound announcement.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Holds a start-to-end date range, or an empty string when either date is missing.
   */
  @NonNull
  public final TextView tvTimeAnnouncement;

  protected HomeViewItemHorizontalChildrenHolderBinding(Object _bindingComponent, View _root, ImageView imageViewBanner, ImageView imgViewIcon, LinearLayout llParent, TextView textViewDescription, TextView textViewTitle, TextView tvTimeAnnouncement) {
    // The 0 means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.imageViewBanner = imageViewBanner;
    this.imgViewIcon = imgViewIcon;
    this.llParent = llParent;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.tvTimeAnnouncement = tvTimeAnnouncement;
  }

  @NonNull
  public static HomeViewItemHorizontalChildrenHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_view_item_horizontal_children_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeViewItemHorizontalChildrenHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_view_item_horizontal_children_holder, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeViewItemHorizontalChildrenHolderBinding bind(@NonNull View view) {
    return ((HomeViewItemHorizontalChildrenHolderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_view_item_horizontal_children_holder));
  }
}
