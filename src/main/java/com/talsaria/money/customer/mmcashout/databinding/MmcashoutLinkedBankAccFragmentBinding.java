/*
 * Holds typed references to the linked-account form's views for fragment code to read and wire:
 * the amount and note inputs, the unlink icon, the account and mobile number labels, the
 * mobile-number row, the toolbar and the continue button. inflate and bind both go through
 * ViewDataBinding with the default DataBindingComponent, which supplies the concrete subclass for
 * this layout; the result is cast to this type.
 */
package com.talsaria.money.customer.mmcashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmcashout.R;

public abstract class MmcashoutLinkedBankAccFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnContinue;
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final EditText etNote;
    @NonNull
    public final ImageView ivUnlink;
    @NonNull
    public final LinearLayout llMobileNo;
    @NonNull
    public final ToolbarView toolbarView;
    @NonNull
    public final TextView tvAccountNo;
    @NonNull
    public final TextView tvMobileNo;

    /**
     * Passes 0 as the count of observed local fields because no observable data is bound; each
     * view is stored as given.
     */
    public MmcashoutLinkedBankAccFragmentBinding(Object bindingComponent, View root,
            AppCompatButton btnContinue, EditText etAmount, EditText etNote, ImageView ivUnlink,
            LinearLayout llMobileNo, ToolbarView toolbarView, TextView tvAccountNo, TextView tvMobileNo) {
        super(bindingComponent, root, 0);
        this.btnContinue = btnContinue;
        this.etAmount = etAmount;
        this.etNote = etNote;
        this.ivUnlink = ivUnlink;
        this.llMobileNo = llMobileNo;
        this.toolbarView = toolbarView;
        this.tvAccountNo = tvAccountNo;
        this.tvMobileNo = tvMobileNo;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to
     * a container itself.
     */
    @NonNull
    public static MmcashoutLinkedBankAccFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (MmcashoutLinkedBankAccFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.mmcashout_linked_bank_acc_fragment, null, false, defaultComponent);
    }

    /**
     * Builds the binding over an already inflated view of this layout instead of inflating a new
     * one.
     */
    public static MmcashoutLinkedBankAccFragmentBinding bind(@NonNull View view) {
        return (MmcashoutLinkedBankAccFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.mmcashout_linked_bank_acc_fragment);
    }
}
