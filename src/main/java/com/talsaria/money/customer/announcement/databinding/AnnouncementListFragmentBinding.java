/*
 * Exposes the read-all button, the two RelativeLayouts, the category RecyclerView and the
 * RecyclerSwipeRefreshView of announcement_list_fragment. It provides static inflate and bind
 * helpers that use the default component.
 */
package com.talsaria.money.customer.announcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.announcement.R;
import com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView;

public abstract class AnnouncementListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnReadAll;

  @NonNull
  public final RelativeLayout clMainContent;

  @NonNull
  public final RelativeLayout rlInbox;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerSwipeRefreshView rvList;

  public AnnouncementListFragmentBinding(Object _bindingComponent, View _root,
      AppCompatImageView btnReadAll, RelativeLayout clMainContent,
      RelativeLayout rlInbox, RecyclerView rvCategory, RecyclerSwipeRefreshView rvList) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.btnReadAll = btnReadAll;
    this.clMainContent = clMainContent;
    this.rlInbox = rlInbox;
    this.rvCategory = rvCategory;
    this.rvList = rvList;
  }

  @NonNull
  public static AnnouncementListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToRoot false leaves the inflated view detached.
    return (AnnouncementListFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.announcement_list_fragment, null, false, component);
  }

  public static AnnouncementListFragmentBinding bind(@NonNull View view) {
    // The view must carry the announcement_list_fragment layout tag, which the mapper checks.
    return (AnnouncementListFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.announcement_list_fragment);
  }
}
