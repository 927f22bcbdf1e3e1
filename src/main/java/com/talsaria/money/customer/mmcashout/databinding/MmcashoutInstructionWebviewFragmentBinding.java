/*
 * Declares typed references to a button, a toolbar and a TrueMoneyWebView on the instruction
 * web-view screen, with static inflate and bind factories for that layout. Both factories pass the
 * default DataBindingComponent to ViewDataBinding and cast the result. The subclass fills the
 * three fields from its slot table.
 */
package com.talsaria.money.customer.mmcashout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.mmcashout.R;

public abstract class MmcashoutInstructionWebviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TrueMoneyWebView webView;

  public MmcashoutInstructionWebviewFragmentBinding(Object _bindingComponent, View _root,
      AppCompatButton button, ToolbarView toolbar,
      TrueMoneyWebView webView) {
    // The 0 is the count of observable local fields; this layout has none.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static MmcashoutInstructionWebviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // No parent and attachToParent false, so the caller adds the root to its container.
    return (MmcashoutInstructionWebviewFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mmcashout_instruction_webview_fragment, null, false, defaultComponent);
  }

  public static MmcashoutInstructionWebviewFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (MmcashoutInstructionWebviewFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmcashout_instruction_webview_fragment);
  }
}
