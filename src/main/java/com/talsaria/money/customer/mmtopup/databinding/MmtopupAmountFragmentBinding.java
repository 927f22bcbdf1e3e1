/*
 * Abstract binding for the amount-list layout. It exposes its RecyclerSwipeRefreshView as rvList
 * and offers inflate and bind entry points that both use the default binding component.
 */
package com.talsaria.money.customer.mmtopup.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView;
import com.talsaria.money.customer.mmtopup.R;

public abstract class MmtopupAmountFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerSwipeRefreshView rvList;

    public MmtopupAmountFragmentBinding(Object _bindingComponent, View _root
            , RecyclerSwipeRefreshView rvList
    ) {
        // The 0 tells the base class that this binding observes no fields.
        super(_bindingComponent, _root, 0);
        this.rvList = rvList;
    }

    @NonNull
    public static MmtopupAmountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflateInternal(inflater, R.layout.mmtopup_amount_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MmtopupAmountFragmentBinding bind(@NonNull View view) {
        return (MmtopupAmountFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmtopup_amount_fragment);
    }
}
