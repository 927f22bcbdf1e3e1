/*
 * Base type for the create-gift form, holding a receiver list, a message input box and a create
 * button bound through the data-binding library. It observes no fields. bind and the single
 * inflate method obtain the concrete binding for renvatra_view_create_gift_form with the default
 * component and cast it to this type.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.BaseInputTextBox;
import com.talsaria.money.customer.renvatra.R;

public abstract class RenvatraViewCreateGiftFormBinding extends ViewDataBinding {
    //  <editor-fold desc="Fields">

    /**
     * Create gift button
     */
    @NonNull
    public final AppCompatButton btnCreateYourGift;

    /**
     * Message form field
     */
    @NonNull
    public final BaseInputTextBox etMessage;

    /**
     * Receiver list
     */
    @NonNull
    public final RecyclerView rcvReceiver;

    //  </editor-fold>

    //  <editor-fold desc="Constructors">

    /**
     * Default constructor
     */
    public RenvatraViewCreateGiftFormBinding(Object _bindingComponent, View _root, AppCompatButton btnCreateYourGift, BaseInputTextBox etMessage, RecyclerView rcvReceiver) {
        // 0 means no local fields are observed, so field changes never trigger a rebind here.
        super(_bindingComponent, _root, 0);
        this.btnCreateYourGift = btnCreateYourGift;
        this.etMessage = etMessage;
        this.rcvReceiver = rcvReceiver;
    }

    //  </editor-fold>

    //  <editor-fold desc="Methods">

    /**
     * Bind view
     */
    public static RenvatraViewCreateGiftFormBinding bind(@NonNull View _view) {
        // Attaches to an existing view rather than inflating a new one.
        return (RenvatraViewCreateGiftFormBinding) bind(DataBindingUtil.getDefaultComponent(), _view, R.layout.renvatra_view_create_gift_form);
    }

    /**
     * Inflate
     */
    @NonNull
    public static RenvatraViewCreateGiftFormBinding inflate(@NonNull LayoutInflater _inflater) {

        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Only a parentless, detached inflate is offered, so callers must add getRoot() to a
        // container themselves.
        RenvatraViewCreateGiftFormBinding binding = (RenvatraViewCreateGiftFormBinding) inflateInternal(
                _inflater, R.layout.renvatra_view_create_gift_form, null, false, bindingComponent);

        return binding;
    }

    //  </editor-fold>
}
