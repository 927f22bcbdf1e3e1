/*
 * Holds the menu row's views for list or menu code to fill: the ConstraintLayout root, a circular
 * logo and a name label. Three factory methods reach the concrete binding through ViewDataBinding
 * with the default DataBindingComponent. Two of them inflate the layout, and one binds a view
 * already inflated.
 */
package com.talsaria.money.customer.mmcashout.databinding;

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
import com.talsaria.money.customer.mmcashout.R;

public abstract class MmcashoutMenuItemBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CircularImageView ivLogo;
    @NonNull
    public final TextView tvName;

    /**
     * rootLayout is the same view as the binding's root; 0 tells the superclass no observable
     * fields are tracked.
     */
    public MmcashoutMenuItemBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
            CircularImageView ivLogo, TextView tvName) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.ivLogo = ivLogo;
        this.tvName = tvName;
    }

    @NonNull
    public static MmcashoutMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (MmcashoutMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mmcashout_menu_item, null,
                false, defaultComponent);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller attaches the
     * row; with true, the row is added to root.
     */
    @NonNull
    public static MmcashoutMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (MmcashoutMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mmcashout_menu_item, root, attachToRoot, defaultComponent);
    }

    /**
     * Casts the result, so the view must come from this menu-item layout.
     */
    public static MmcashoutMenuItemBinding bind(@NonNull View view) {
        return (MmcashoutMenuItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.mmcashout_menu_item);
    }
}
