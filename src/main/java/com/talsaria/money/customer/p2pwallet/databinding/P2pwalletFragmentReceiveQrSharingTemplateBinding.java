/*
 * Holds typed references to five views of the QR sharing template layout and offers two ways to
 * get a binding: inflate a new, detached view tree, or attach to one already inflated. Subclasses
 * pass the views to the constructor, which stores each once in a final field.
 */
package com.talsaria.money.customer.p2pwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.p2pwallet.R;

public abstract class P2pwalletFragmentReceiveQrSharingTemplateBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final AppCompatImageView imageIconTrueMoney;

    @NonNull
    public final AppCompatImageView ivQR;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvReceiverName;

    public P2pwalletFragmentReceiveQrSharingTemplateBinding(Object _bindingComponent, View _root,
            ConstraintLayout containerLayout, AppCompatImageView imageIconTrueMoney,
            AppCompatImageView ivQR, AppCompatTextView tvAmount, AppCompatTextView tvReceiverName) {
        // The 0 is the count of observable local fields this binding registers.
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.imageIconTrueMoney = imageIconTrueMoney;
        this.ivQR = ivQR;
        this.tvAmount = tvAmount;
        this.tvReceiverName = tvReceiverName;
    }

    @NonNull
    public static P2pwalletFragmentReceiveQrSharingTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root to a container itself; the default DataBindingComponent is used.
        return ViewDataBinding.<P2pwalletFragmentReceiveQrSharingTemplateBinding>inflateInternal(inflater, R.layout.p2pwallet_fragment_receive_qr_sharing_template, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static P2pwalletFragmentReceiveQrSharingTemplateBinding bind(@NonNull View view) {
        // Casts the result of ViewDataBinding.bind for the given view, which must come from this
        // layout resource.
        return (P2pwalletFragmentReceiveQrSharingTemplateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.p2pwallet_fragment_receive_qr_sharing_template);
    }
}
