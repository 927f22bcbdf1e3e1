/*
 * Base type for the empty-gift list item, a data-binding layout whose only named part is an
 * included guide section. Callers get an instance through bind or one of the inflate overloads.
 * Each one asks the library, with its default binding component, to build or find the binding for
 * renvatra_item_gift_empty, then casts the result to this type.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.renvatra.R;

public abstract class RenvatraItemGiftEmptyBinding extends ViewDataBinding {

    //  <editor-fold desc="Fields">

    /**
     * Default value
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Layout included view guide
     */
    @NonNull
    public final RenvatraViewTrueGiftGuideBinding guideBinding;
    //  </editor-fold>

    //  <editor-fold desc="Constructors">

    /**
     * Default constructor
     */
    public RenvatraItemGiftEmptyBinding(Object _bindingComponent, View _root, RenvatraViewTrueGiftGuideBinding guideBinding) {
        // The 1 tells the base class to track one observed local field, which the subclass handles
        // as field 0, the included guide binding.
        super(_bindingComponent, _root, 1);
        this.guideBinding = guideBinding;
    }
    //  </editor-fold>

    //  <editor-fold desc="Methods">

    /**
     * Bind view
     */
    public static RenvatraItemGiftEmptyBinding bind(@NonNull View view) {
        // Looks up the binding class registered for this layout id and builds it on the existing
        // view instead of inflating a new one.
        return (RenvatraItemGiftEmptyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.renvatra_item_gift_empty);
    }

    /**
     * Inflate
     */
    @NonNull
    public static RenvatraItemGiftEmptyBinding inflate(@NonNull LayoutInflater inflater) {

        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // No parent and no attach, so the returned root stays detached until the caller adds it.
        RenvatraItemGiftEmptyBinding binding = (RenvatraItemGiftEmptyBinding) inflateInternal(
                inflater, R.layout.renvatra_item_gift_empty, null, false, bindingComponent);

        return binding;
    }

    @NonNull
    public static RenvatraItemGiftEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {

        // The given parent supplies layout params for the root, and attachToRoot decides whether
        // the root is added to it right away.
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        RenvatraItemGiftEmptyBinding binding = (RenvatraItemGiftEmptyBinding) inflateInternal(
                inflater, R.layout.renvatra_item_gift_empty, root, attachToRoot, bindingComponent);

        return binding;
    }
    //  </editor-fold>
}
