/*
 * Exposes the bank-account verification form's continue button, value input, help icon and toolbar
 * to fragment code. It creates the concrete binding either by inflating the layout or by binding
 * an inflated view, both through ViewDataBinding with the default DataBindingComponent.
 */
package com.talsaria.money.customer.mmcashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmcashout.R;

public abstract class MmcashoutVerifyBankAccFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnContinue;
    @NonNull
    public final EditText etValue;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final ToolbarView toolbarView;

    /**
     * The 0 means no observable fields; each view reference is final, so it stays fixed for the
     * binding's life.
     */
    public MmcashoutVerifyBankAccFragmentBinding(Object bindingComponent, View root,
            AppCompatButton btnContinue, EditText etValue, ImageView ivHelp, ToolbarView toolbarView
            ) {
        super(bindingComponent, root, 0);
        this.btnContinue = btnContinue;
        this.etValue = etValue;
        this.ivHelp = ivHelp;
        this.toolbarView = toolbarView;
    }

    /**
     * No parent is given and nothing is attached, so the caller places binding.getRoot() itself.
     */
    @NonNull
    public static MmcashoutVerifyBankAccFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (MmcashoutVerifyBankAccFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.mmcashout_verify_bank_acc_fragment, null, false, defaultComponent);
    }

    /**
     * Reuses the views under view rather than inflating new ones.
     */
    public static MmcashoutVerifyBankAccFragmentBinding bind(@NonNull View view) {
        return (MmcashoutVerifyBankAccFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.mmcashout_verify_bank_acc_fragment);
    }
}
