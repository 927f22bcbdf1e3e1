/*
 * Declares a binding for the link-account web-view layout that exposes no view fields, only static
 * bind and inflate helpers that resolve the layout through the default DataBindingComponent.
 */
package com.talsaria.money.customer.mmcashin.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talsaria.money.customer.mmcashin.R;


public abstract class MmcashinLinkAccWebviewFragmentBinding extends ViewDataBinding {

    public static MmcashinLinkAccWebviewFragmentBinding bind(@NonNull View view) {
        return (MmcashinLinkAccWebviewFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmcashin_link_acc_webview_fragment);
    }

    @NonNull
    public static MmcashinLinkAccWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and does not attach, so the caller adds the root view to its
        // container.
        return (MmcashinLinkAccWebviewFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mmcashin_link_acc_webview_fragment, null, false, component);
    }

    public MmcashinLinkAccWebviewFragmentBinding(Object _bindingComponent, View _root) {
        // Zero observed local fields, since the binding has no fields or variables.
        super(_bindingComponent, _root, 0);
    }
}
