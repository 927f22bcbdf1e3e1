/*
 * Base type for the transaction child row, exposing its avatar, its label with help prompt, its
 * description and its value as final fields. Two inflate overloads build the row, one detached and
 * one that takes a parent and an attach flag. bind wraps a row view already inflated from the same
 * layout. The constructor sets the fields once from views the subclass supplies.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CircularImageView;
import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.base.widget.LabelWithHelpPrompt;

public abstract class BaseItemTransactionChildBinding extends ViewDataBinding {
    @NonNull
    public static BaseItemTransactionChildBinding inflate(@NonNull LayoutInflater inflater) {
        return (BaseItemTransactionChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_item_transaction_child, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseItemTransactionChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        // A non-null root lends the row its layout parameters, and with attachToRoot true the row
        // is also added to that root.
        return (BaseItemTransactionChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_item_transaction_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public BaseItemTransactionChildBinding(Object _bindingComponent, View _root, CircularImageView avatar, LabelWithHelpPrompt labelWithHelp, TextView descriptionText,TextView valueText) {
        // defaultValue, 0, is the count of observable fields handed to the base class.
        super(_bindingComponent, _root, defaultValue);
        this.avatar = avatar;
        this.labelWithHelp = labelWithHelp;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
    }

	public static BaseItemTransactionChildBinding bind(@NonNull View view) {
        return (BaseItemTransactionChildBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_item_transaction_child);
    }
	public static final int defaultValue = 0;
    @NonNull
    public final CircularImageView avatar;
    @NonNull
    public final LabelWithHelpPrompt labelWithHelp;
    @NonNull
    public final TextView descriptionText;
    @NonNull
     public final TextView valueText;

}
