/*
 * Abstract binding for the create-gift fragment layout, exposing the background image and the
 * nested gift-form binding; bind wraps an existing root view and inflate builds a fresh,
 * unattached tree.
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

abstract public class RenvatraFragmentCreateGiftBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatImageView background;

    @NonNull
    public final RenvatraViewCreateGiftFormBinding giftForm;

    public RenvatraFragmentCreateGiftBinding(Object _bindingComponent, View _root, AppCompatImageView background, RenvatraViewCreateGiftFormBinding giftForm) {
        // The 1 reserves one observed local field, which the implementation uses to watch the
        // included form binding.
        super(_bindingComponent, _root, 1);
        this.background = background;
        this.giftForm = giftForm;
    }

    public static RenvatraFragmentCreateGiftBinding bind(@NonNull View view) {
        return (RenvatraFragmentCreateGiftBinding)
                bind(DataBindingUtil.getDefaultComponent(), view, R.layout.renvatra_fragment_create_gift);
    }

    @NonNull
    public static RenvatraFragmentCreateGiftBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (RenvatraFragmentCreateGiftBinding) inflateInternal(inflater, R.layout.renvatra_fragment_create_gift, null, false, defaultComponent);
    }

}
