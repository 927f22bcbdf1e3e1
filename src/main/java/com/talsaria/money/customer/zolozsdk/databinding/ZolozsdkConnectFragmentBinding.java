/*
 * Base type for the connect layout's binding, with static helpers that either inflate that layout
 * or bind an already inflated root through the default binding component.
 */
package com.talsaria.money.customer.zolozsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.zolozsdk.R;

public abstract class ZolozsdkConnectFragmentBinding extends ViewDataBinding {
    public ZolozsdkConnectFragmentBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static ZolozsdkConnectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree itself.
        return ViewDataBinding.<ZolozsdkConnectFragmentBinding>inflateInternal(inflater, R.layout.zolozsdk_connect_fragment, null, false, component);
    }

    public static ZolozsdkConnectFragmentBinding bind(@NonNull View view) {
        // The mapper checks the root's tag, so a view from another layout throws instead of being
        // cast.
        return (ZolozsdkConnectFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.zolozsdk_connect_fragment);
    }
}
