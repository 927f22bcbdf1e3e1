/*
 * Abstract binding for the gift-guide layout that exposes its three step image views as final
 * fields. inflate and bind both use the default DataBindingComponent and the same layout id, and
 * the concrete subclass fills the fields from the mapped views.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.renvatra.R;

public abstract class RenvatraViewTrueGiftGuideBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivGiftGuideStep1;
    @NonNull
    public final AppCompatImageView ivGiftGuideStep2;
    @NonNull
    public final AppCompatImageView ivGiftGuideStep3;

    public RenvatraViewTrueGiftGuideBinding(Object _bindingComponent, View _root, AppCompatImageView ivGiftGuideStep1, AppCompatImageView ivGiftGuideStep2, AppCompatImageView ivGiftGuideStep3) {
        // The 0 tells ViewDataBinding that this layout observes no fields, so no change listeners
        // are registered.
        super(_bindingComponent, _root, 0);
        this.ivGiftGuideStep1 = ivGiftGuideStep1;
        this.ivGiftGuideStep2 = ivGiftGuideStep2;
        this.ivGiftGuideStep3 = ivGiftGuideStep3;
    }

    @NonNull
    public static RenvatraViewTrueGiftGuideBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // A null parent with attachToParent false returns a detached root, which the caller must
        // add to a view hierarchy itself.
        return (RenvatraViewTrueGiftGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.renvatra_view_true_gift_guide, null, false, component);
    }

    public static RenvatraViewTrueGiftGuideBinding bind(@NonNull View view) {
        // Binds a view already built from this layout instead of inflating a new one.
        return (RenvatraViewTrueGiftGuideBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.renvatra_view_true_gift_guide);
    }
}
