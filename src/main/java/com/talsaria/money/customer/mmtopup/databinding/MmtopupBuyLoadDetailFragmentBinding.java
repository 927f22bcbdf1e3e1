/*
 * Abstract binding for the buy-load detail screen, which nests the load-detail header and
 * amount-list layouts as child bindings beside a toolbar. Both inflate and bind use the default
 * binding component and the mmtopup_buy_load_detail_fragment layout.
 */
package com.talsaria.money.customer.mmtopup.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmtopup.R;

public abstract class MmtopupBuyLoadDetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final MmtopupAmountFragmentBinding amountBinding;

    @NonNull
    public final MmtopupLoadDetailHeaderBinding loadDetailHeaderBinding;

    @NonNull
    public final ToolbarView toolbar;

    public MmtopupBuyLoadDetailFragmentBinding(Object _bindingComponent, View _root
            , MmtopupAmountFragmentBinding amountBinding
            , MmtopupLoadDetailHeaderBinding loadDetailHeaderBinding
            , ToolbarView toolbar
    ) {
        // Two observed fields are reserved, one for each nested child binding.
        super(_bindingComponent, _root, 2);
        this.amountBinding = amountBinding;
        this.loadDetailHeaderBinding = loadDetailHeaderBinding;
        this.toolbar = toolbar;
    }

    @NonNull
    public static MmtopupBuyLoadDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created without a parent and is not attached, leaving its placement to the
        // caller.
        return inflateInternal(inflater, R.layout.mmtopup_buy_load_detail_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MmtopupBuyLoadDetailFragmentBinding bind(@NonNull View view) {
        // Builds the binding for a view that is already inflated; the view's tag has to match this
        // layout or the mapper throws.
        return (MmtopupBuyLoadDetailFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmtopup_buy_load_detail_fragment);
    }
}
