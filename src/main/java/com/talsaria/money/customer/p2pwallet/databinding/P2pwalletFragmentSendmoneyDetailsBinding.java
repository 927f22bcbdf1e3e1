/*
 * Exposes the send-money details layout's button, receiver list and toolbar as final fields. A
 * binding is made either by inflating the layout detached or by binding a view that already
 * exists.
 */
package com.talsaria.money.customer.p2pwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.p2pwallet.R;

public abstract class P2pwalletFragmentSendmoneyDetailsBinding extends ViewDataBinding {
    @NonNull
    public final CommonButtonLoading btnContinue;

    @NonNull
    public final RecyclerView rcvReceiver;

    @NonNull
    public final ToolbarView toolBarView;

    public P2pwalletFragmentSendmoneyDetailsBinding(Object _bindingComponent, View _root,
            CommonButtonLoading btnContinue, RecyclerView rcvReceiver,
            ToolbarView toolBarView) {
        // Zero observable local fields are registered with the parent.
        super(_bindingComponent, _root, 0);
        this.btnContinue = btnContinue;
        this.rcvReceiver = rcvReceiver;
        this.toolBarView = toolBarView;
    }

    @NonNull
    public static P2pwalletFragmentSendmoneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root comes back unattached and
        // the caller adds it to the hierarchy.
        return ViewDataBinding.<P2pwalletFragmentSendmoneyDetailsBinding>inflateInternal(inflater, R.layout.p2pwallet_fragment_sendmoney_details, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static P2pwalletFragmentSendmoneyDetailsBinding bind(@NonNull View view) {
        // view must be the root of this layout; the returned binding is cast to this type.
        return (P2pwalletFragmentSendmoneyDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.p2pwallet_fragment_sendmoney_details);
    }
}
