/*
 * Declares the binding for the instruction web-view layout. It exposes a near-agent button, a
 * toolbar and a web view as fields. It offers bind and inflate helpers that look the layout up
 * through the default DataBindingComponent, while the concrete subclass fills the fields from the
 * mapped view tree.
 */
package com.talsaria.money.customer.mmcashin.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.mmcashin.R;

public abstract class MmcashinInstructionWebviewFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton nearAgentButton;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final TrueMoneyWebView webView;

    public MmcashinInstructionWebviewFragmentBinding(Object _bindingComponent, View _root, AppCompatButton nearAgentButton, ToolbarView toolbar, TrueMoneyWebView webView) {
        // Zero local fields means this layout observes no data.
        super(_bindingComponent, _root, 0);
        this.nearAgentButton = nearAgentButton;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public static MmcashinInstructionWebviewFragmentBinding bind(@NonNull View view) {
        // The view must be the root of the instruction layout for the cast to this type to hold.
        return (MmcashinInstructionWebviewFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmcashin_instruction_webview_fragment);
    }

    @NonNull
    public static MmcashinInstructionWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates detached from any parent, so the caller must attach the root view itself.
        return (MmcashinInstructionWebviewFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mmcashin_instruction_webview_fragment, null, false, component);
    }
}
