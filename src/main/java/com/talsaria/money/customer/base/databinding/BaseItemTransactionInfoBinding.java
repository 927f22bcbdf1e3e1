/*
 * Base type for the transaction info row, exposing its avatar image, label with help prompt,
 * description and value as final fields. inflate creates the row without a parent, and bind wraps
 * a row view already inflated from the same layout. The subclass fills the fields through the
 * constructor below.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.base.widget.LabelWithHelpPrompt;

/**
 * Same fields as the transaction child binding, except that the ivAvatar is an AppCompatImageView.
 */
public abstract class BaseItemTransactionInfoBinding extends ViewDataBinding {
    @NonNull
    public static BaseItemTransactionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return (BaseItemTransactionInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_item_transaction_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Argument order ivAvatar, label, description, value must match the slots the Impl passes (1, 2,
     * 7, 3).
     */
    public BaseItemTransactionInfoBinding(Object _bindingComponent, View _root, AppCompatImageView ivAvatar,LabelWithHelpPrompt llLabelWithHelpPrompt, TextView tvDescription, TextView tvValue) {
        // The 0 is the count of observable fields the base class tracks; this row watches none.
        super(_bindingComponent, _root, 0);
        this.ivAvatar = ivAvatar;
        this.llLabelWithHelpPrompt = llLabelWithHelpPrompt;
        this.tvDescription = tvDescription;
        this.tvValue = tvValue;
    }

	public static BaseItemTransactionInfoBinding bind(@NonNull View view) {
        return (BaseItemTransactionInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_item_transaction_info);
    }
    /**
     * Declared as AppCompatImageView, so the view behind the avatar id in this layout must be one,
     * or the subclass's cast fails.
     */
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final LabelWithHelpPrompt llLabelWithHelpPrompt;
    @NonNull
    public final TextView tvDescription;
    @NonNull
     public final TextView tvValue;

}
