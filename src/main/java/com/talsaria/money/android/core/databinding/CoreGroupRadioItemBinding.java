/*
 * Provides typed, non-null access to the views of one core_group_radio_item row: an avatar image,
 * the LinearLayout root and a title. A subclass supplies these views through the constructor.
 * Callers get an instance by binding an inflated view with bind or by inflating the layout through
 * either inflate overload. Every entry point uses the default DataBindingComponent and casts the
 * library result to this type.
 */
package com.talsaria.money.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.R;

public abstract class CoreGroupRadioItemBinding extends ViewDataBinding {

    /**
     * Zero observable local fields, which matches the 0 passed to the base constructor.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView title;

    public CoreGroupRadioItemBinding(Object _bindingComponent, View _root, ImageView avatar,
            LinearLayout rootLayout, TextView title) {
        // The final 0 is the observed-field count, so no listeners are registered on any data.
        super(_bindingComponent, _root, 0);
        // Each view is stored as passed, and the fields are final, so a binding always refers to
        // the same row views.
        this.avatar = avatar;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    public static CoreGroupRadioItemBinding bind(@NonNull View view) {
        // Binds a row view that is already inflated. The layout id names the layout it is expected
        // to come from.
        return (CoreGroupRadioItemBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.core_group_radio_item);
    }

    @NonNull
    public static CoreGroupRadioItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates detached, with no parent and attachToRoot false.
        return (CoreGroupRadioItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.core_group_radio_item, null, false, defaultComponent);
    }

    @NonNull
    public static CoreGroupRadioItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // A non-null root supplies layout params for the row, and attachToRoot true also adds the
        // row to root. A null root returns the row detached.
        return (CoreGroupRadioItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.core_group_radio_item, root, attachToRoot, defaultComponent);
    }
}
