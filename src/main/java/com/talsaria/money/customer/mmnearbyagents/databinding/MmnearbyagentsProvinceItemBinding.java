/*
 * Base binding for one province list row, holding the row's root ConstraintLayout and its title
 * TextView. It offers inflation with or without a parent, plus binding to an existing row view.
 * Subclasses pass the views to the constructor in a fixed order that differs from the field order.
 */
package com.talsaria.money.customer.mmnearbyagents.databinding;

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

import com.talsaria.money.customer.mmnearbyagents.R;

public abstract class MmnearbyagentsProvinceItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes the title before the root layout and the binding component last. Because the two view
     * parameters have distinct types, passing them in swapped order fails to compile.
     */
    public MmnearbyagentsProvinceItemBinding(View _root,  TextView titleView,  ConstraintLayout rootLayout, Object _bindingCompo) {
          // The 0 declares that the row has no observable local fields.
          super(_bindingCompo, _root, 0);
                  this.rootLayout = rootLayout;
              this.titleView = titleView;
            }
    @NonNull
    public static MmnearbyagentsProvinceItemBinding inflate(@NonNull final LayoutInflater inflater) {
            DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
            return (MmnearbyagentsProvinceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mmnearbyagents_province_item, null, false, defaultComponent);
          }

    @NonNull
    public static MmnearbyagentsProvinceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
            DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
            // Passing the parent lets the root's layout parameters be resolved against it;
            // attachToRoot decides whether the row is added to that parent right away.
            return (MmnearbyagentsProvinceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mmnearbyagents_province_item, root, attachToRoot, defaultComponent);
          }
    public static MmnearbyagentsProvinceItemBinding bind(@NonNull final android.view.View view) {
            // The view must be the root of a province row layout.
            return (MmnearbyagentsProvinceItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmnearbyagents_province_item);
          }
}
