/*
 * Base type for the gift list header, a data-binding layout with a background image and a title
 * text. It declares no observed fields. bind and both inflate overloads obtain the concrete
 * binding for renvatra_item_gift_header through the library's default component and cast it to
 * this type.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.renvatra.R;

public abstract class RenvatraItemGiftHeaderBinding extends ViewDataBinding {
    //  <editor-fold desc="Fields">

    /**
     * Default value
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Image background
     */
    @NonNull
    public final AppCompatImageView ivBg;

    /**
     * Title of header
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    //  </editor-fold>

    //  <editor-fold desc="Constructors">

    /**
     * Default constructor
     */
    public RenvatraItemGiftHeaderBinding(Object _bindingComponent, View _root, AppCompatImageView ivBg, AppCompatTextView tvTitle) {
        // 0 means the base class observes no local fields, so field changes never reach this
        // binding.
        super(_bindingComponent, _root, 0);
        this.ivBg = ivBg;
        this.tvTitle = tvTitle;
    }

    //  </editor-fold>

    //  <editor-fold desc="Methods">

    /**
     * Bind view
     */
    public static RenvatraItemGiftHeaderBinding bind(@NonNull View _view) {
        // Builds the binding on a view that already exists instead of inflating a new one.
        return (RenvatraItemGiftHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), _view, R.layout.renvatra_item_gift_header);
    }

    /**
     * Inflate
     */
    @NonNull
    public static RenvatraItemGiftHeaderBinding inflate(@NonNull LayoutInflater _inflater) {
        DataBindingComponent _bindingComponent = DataBindingUtil.getDefaultComponent();
        // A null parent with false leaves the new root detached, so callers add getRoot()
        // themselves.
        return (RenvatraItemGiftHeaderBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.renvatra_item_gift_header, null, false, _bindingComponent);
    }

    @NonNull
    public static RenvatraItemGiftHeaderBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        DataBindingComponent _bindingComponent = DataBindingUtil.getDefaultComponent();
        // The given parent supplies layout params for the root, and attachToRoot decides whether
        // the root is also added to it right away.
        return (RenvatraItemGiftHeaderBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.renvatra_item_gift_header, root, attachToRoot, _bindingComponent);
    }

    //  </editor-fold>
}
