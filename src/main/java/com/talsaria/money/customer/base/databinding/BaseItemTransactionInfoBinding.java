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
 * Same fields as the transaction child binding, except that the avatar is an AppCompatImageView.
 */
public abstract class BaseItemTransactionInfoBinding extends ViewDataBinding {
    @NonNull
    public static BaseItemTransactionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return (BaseItemTransactionInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_item_transaction_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Argument order avatar, label, description, value must match the slots the Impl passes (1, 2,
     * 7, 3).
     */
    public BaseItemTransactionInfoBinding(Object _bindingComponent, View _root, AppCompatImageView avatar,LabelWithHelpPrompt labelWithHelp, TextView descriptionText, TextView valueText) {
        // 0 is the observed-field count, since this layout observes nothing.
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.labelWithHelp = labelWithHelp;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
    }

	public static BaseItemTransactionInfoBinding bind(@NonNull View view) {
        return (BaseItemTransactionInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_item_transaction_info);
    }
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final LabelWithHelpPrompt labelWithHelp;
    @NonNull
    public final TextView descriptionText;
    @NonNull
     public final TextView valueText;

}
