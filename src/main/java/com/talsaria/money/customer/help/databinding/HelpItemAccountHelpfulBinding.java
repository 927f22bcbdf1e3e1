/*
 * Declares the typed view fields of a helpful-link row: its ConstraintLayout root, a circular logo
 * image and two text views for name and detail. The static inflate builds the row from its layout
 * with the default binding component and no parent, and bind wraps an already inflated view of
 * that layout; each casts the library's result to this type.
 */
package com.talsaria.money.customer.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CircularImageView;
import com.talsaria.money.customer.help.R;

public abstract class HelpItemAccountHelpfulBinding extends ViewDataBinding {

    public HelpItemAccountHelpfulBinding(Object _bindingComponent, View _root
        , ConstraintLayout clRoot, CircularImageView ivLogo, TextView tvDetailHelpful, TextView tvNameHelpful
    ) {
        // Passing 0 means there are no observable local fields for the base class to track.
        super(_bindingComponent, _root, 0);
        this.clRoot = clRoot;
        this.ivLogo = ivLogo;
        this.tvDetailHelpful = tvDetailHelpful;
        this.tvNameHelpful = tvNameHelpful;
    }
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final CircularImageView ivLogo;
    @NonNull
    public final TextView tvDetailHelpful;
    @NonNull
    public final TextView tvNameHelpful;

    @NonNull
    public static HelpItemAccountHelpfulBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (HelpItemAccountHelpfulBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.help_item_account_helpful, null, false, defaultComponent);
    }

    /**
     * The runtime picks the binding class by the layout id given here, and the cast assumes the
     * view was inflated from that layout.
     */
    public static HelpItemAccountHelpfulBinding bind(@NonNull View view) {
        return (HelpItemAccountHelpfulBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.help_item_account_helpful);
    }

}
