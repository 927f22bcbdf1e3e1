/*
 * Exposes the toolbar and web view of the announcement_detail_fragment layout and provides static
 * inflate and bind helpers that go through the library's default component. Only an inflate
 * without a parent is offered, so the inflated view starts out detached.
 */
package com.talsaria.money.customer.announcement.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.announcement.R;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;

public abstract class AnnouncementDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarView toolBarView;

  @NonNull
  public final TrueMoneyWebView webView;

  public AnnouncementDetailFragmentBinding(Object _bindingComponent, View _root,
      ToolbarView toolBarView, TrueMoneyWebView webView) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.toolBarView = toolBarView;
    this.webView = webView;
  }

  @NonNull
  public static AnnouncementDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (AnnouncementDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.announcement_detail_fragment, null, false, component);
  }

  public static AnnouncementDetailFragmentBinding bind(@NonNull View view) {
    // The view must be the root of announcement_detail_fragment with its layout tag intact, since
    // the mapper rejects a missing or different tag.
    return (AnnouncementDetailFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.announcement_detail_fragment);
  }
}
