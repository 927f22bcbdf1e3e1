/*
 * Typed binding for the valtavia_fragment_details layout, exposing its continue button and
 * receiver list; inflate and bind both go through the default binding component to the generated
 * implementation.
 */
package com.talsaria.money.customer.valtavia.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.valtavia.R;

public abstract class ValtaviaFragmentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final CommonButtonLoading btnContinue;
    @NonNull
    public final RecyclerView rcvReceiver;

    public ValtaviaFragmentDetailsBinding(Object _bindingComponent, View _root,
        CommonButtonLoading btnContinue, RecyclerView rcvReceiver) {
        // The final 0 is the number of observed local fields, none for this layout.
        super(_bindingComponent, _root, 0);
        this.btnContinue = btnContinue;
        this.rcvReceiver = rcvReceiver;
    }

    @NonNull
    public static ValtaviaFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the caller must add the root to
        // a container.
        return ViewDataBinding.<ValtaviaFragmentDetailsBinding>inflateInternal(inflater, R.layout.valtavia_fragment_details, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the tagged root of valtavia_fragment_details, or the mapper rejects it.
     */
    public static ValtaviaFragmentDetailsBinding bind(@NonNull View view) {
        // For this layout id the mapper builds ValtaviaFragmentDetailsBindingImpl, a subclass, so
        // the cast holds whenever a binding is returned.
        return (ValtaviaFragmentDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.valtavia_fragment_details);
    }

}
