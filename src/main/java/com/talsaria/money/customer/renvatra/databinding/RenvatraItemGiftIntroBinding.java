/*
 * Base type for the gift intro item: two content images plus an included guide section, bound
 * through the data-binding library. bind attaches to an existing view, and the inflate overloads
 * build one from renvatra_item_gift_intro. All of them use the default binding component and cast
 * the result to this type. The constructor takes the views in an order that differs from the field
 * declaration order, so the subclass must pass them in constructor order.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.renvatra.R;

public abstract class RenvatraItemGiftIntroBinding extends ViewDataBinding {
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

    /**
     * Image 1
     */
    @NonNull
    public final AppCompatImageView ivContent1;

    /**
     * Image 2
     */
    @NonNull
    public final AppCompatImageView ivContent2;

    //  </editor-fold>

    //  <editor-fold desc="Constructors">

    /**
     * Default constructor
     */
    public RenvatraItemGiftIntroBinding(Object _bindingComponent,
                                         View _root,
                                         AppCompatImageView ivContent1,
                                         AppCompatImageView ivContent2,
                                         RenvatraViewTrueGiftGuideBinding guideBinding) {
        // 1 registers one observed local field, which the subclass treats as field 0, the included
        // guide binding.
        super(_bindingComponent, _root, 1);
        this.ivContent1 = ivContent1;
        this.ivContent2 = ivContent2;
        this.guideBinding = guideBinding;
    }

    //  </editor-fold>

    //  <editor-fold desc="Methods">

    /**
     * Bind view
     */
    public static RenvatraItemGiftIntroBinding bind(@NonNull View _view) {
        return (RenvatraItemGiftIntroBinding) bind(DataBindingUtil.getDefaultComponent(), _view, R.layout.renvatra_item_gift_intro);
    }

    /**
     * Inflate
     */
    @NonNull
    public static RenvatraItemGiftIntroBinding inflate(@NonNull LayoutInflater _inflater) {
        DataBindingComponent _bindingComponent = DataBindingUtil.getDefaultComponent();
        // No parent and no attach, so the root comes back detached and the caller must add it.
        return (RenvatraItemGiftIntroBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.renvatra_item_gift_intro, null, false, _bindingComponent);
    }

    @NonNull
    public static RenvatraItemGiftIntroBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        DataBindingComponent _bindingComponent = DataBindingUtil.getDefaultComponent();
        // The given parent supplies layout params for the root, and attachToRoot decides whether
        // the root is added right away.
        return (RenvatraItemGiftIntroBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.renvatra_item_gift_intro, root, attachToRoot, _bindingComponent);
    }
    //  </editor-fold>
}
