/*
 * Holds direct references to the views of the melvelia_confirm_fragment layout, including the
 * binding of an included loading screen. inflate builds a new copy of the layout with no parent,
 * and bind wraps a root view already inflated from it. Either way the caller gets fields instead
 * of view lookups.
 */
package com.talsaria.money.customer.melvelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.melvelia.R;

public abstract class MelveliaConfirmFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPoints;
    /**
     * Not a view but the binding of an included layout; its views are reached through its own
     * fields.
     */
    @NonNull
    public final BaseViewScreenLoadingBinding loadingScreen;
    @NonNull
    public final CommonButtonLoading btConfirm;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvPostBalance;
    @NonNull
    public final TextView tvPreBalance;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ToolbarView toolbar;
    @NonNull
    public final TextView tvValidDate;
    @NonNull
    public final TextView tvVoucherName;

    protected MelveliaConfirmFragmentBinding(Object bindingComponent, View root, TextView tvPoints,
            BaseViewScreenLoadingBinding loadingScreen, CommonButtonLoading btConfirm, TextView tvDescription,
            ImageView ivIcon, TextView tvPostBalance, TextView tvPreBalance, RelativeLayout rootLayout,
            ToolbarView toolbar, TextView tvValidDate, TextView tvVoucherName) {
        // The third argument is the number of local observable fields the data binding base class
        // tracks. This binding passes one, where the other bindings shown pass zero.
        super(bindingComponent, root, 1);
        this.tvPoints = tvPoints;
        this.loadingScreen = loadingScreen;
        this.btConfirm = btConfirm;
        this.tvDescription = tvDescription;
        this.ivIcon = ivIcon;
        this.tvPostBalance = tvPostBalance;
        this.tvPreBalance = tvPreBalance;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.tvValidDate = tvValidDate;
        this.tvVoucherName = tvVoucherName;
    }

    @NonNull
    public static MelveliaConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root gets no layout parameters from a container until
        // the caller adds it to one.
        return (MelveliaConfirmFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.melvelia_confirm_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MelveliaConfirmFragmentBinding bind(@NonNull View view) {
        return (MelveliaConfirmFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.melvelia_confirm_fragment);
    }
}
