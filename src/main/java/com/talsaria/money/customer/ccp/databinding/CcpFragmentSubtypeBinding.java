/*
 * Declares the typed handle for the subtype list layout. It holds a text field, three image views,
 * a RecyclerSwipeRefreshView, a toolbar and a text view, each a final field set once by the
 * constructor. inflate builds a detached tree, and bind wraps an existing view. Both go through
 * the default component and the module's mapper, which returns CcpFragmentSubtypeBindingImpl for
 * this layout.
 */
package com.talsaria.money.customer.ccp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.ccp.R;

public abstract class CcpFragmentSubtypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView ivBackSearchMode;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerSwipeRefreshView rcvSubtype;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final AppCompatTextView tvNoData;

  public CcpFragmentSubtypeBinding(Object _bindingComponent, View _root,
      AppCompatEditText edtSearch, AppCompatImageView ivBackSearchMode, AppCompatImageView ivClear,
      AppCompatImageView ivSearch, RecyclerSwipeRefreshView rcvSubtype, ToolbarView toolbar,
      AppCompatTextView tvNoData) {
    // The 0 means this binding watches no observable fields, which matches the concrete class's
    // empty onFieldChange.
    super(_bindingComponent, _root, 0);
    this.edtSearch = edtSearch;
    this.ivBackSearchMode = ivBackSearchMode;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.rcvSubtype = rcvSubtype;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static CcpFragmentSubtypeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The cast relies on the mapper returning the subtype implementation for this layout id.
    return (CcpFragmentSubtypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ccp_fragment_subtype,
        null, false, component);
  }

  public static CcpFragmentSubtypeBinding bind(@NonNull View view) {
    // Fails with IllegalArgumentException from the mapper if the view's root tag belongs to
    // another layout.
    return (CcpFragmentSubtypeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.ccp_fragment_subtype);
  }
}
