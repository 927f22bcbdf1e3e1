/*
 * Declares the binding for one menu row, exposing the root ConstraintLayout, a circular logo image
 * and a name text. It provides bind and two inflate helpers that look the layout up through the
 * default DataBindingComponent. The three-argument inflate accepts a parent so that its layout
 * params apply, with attachToRoot deciding whether the row is added to that parent.
 */
package com.talsaria.money.customer.mmcashin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CircularImageView;
import com.talsaria.money.customer.mmcashin.R;

public abstract class MmcashinMenuItemBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CircularImageView logo;

    @NonNull
    public final TextView name;

    public MmcashinMenuItemBinding(Object _bindingComponent, View _root, ConstraintLayout root, CircularImageView logo, TextView name) {
        // Zero observed local fields, since the row declares no variables.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.logo = logo;
        this.name = name;
    }

    public static MmcashinMenuItemBinding bind(@NonNull View view) {
        // The view must be the root of a menu-row layout for the cast to hold.
        return (MmcashinMenuItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmcashin_menu_item);
    }

    @NonNull
    public static MmcashinMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Without a parent, no layout params are applied to the row root.
        return (MmcashinMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mmcashin_menu_item, null, false, component);
    }

    @NonNull
    public static MmcashinMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passing the parent with attachToRoot false sizes the row from the parent's params
        // without adding it, which is the form list adapters can use.
        return (MmcashinMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mmcashin_menu_item, root, attachToRoot, component);
    }
}
