/*
 * Base binding for the subtype list item layout, exposing its logo, name and spacing views. Both
 * inflate overloads pass the default DataBindingComponent to ViewDataBinding.inflateInternal and
 * cast the result. bind does the same for a view that is already inflated. A concrete subclass
 * fills the fields through the constructor.
 */
package com.talsaria.money.customer.ccp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CircularImageView;
import com.talsaria.money.customer.ccp.R;

public abstract class CcpItemSubtypeBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final CircularImageView ivLogo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View viewSpacing;

    public CcpItemSubtypeBinding(Object _bindingComponent, View _root, CircularImageView ivLogo, TextView tvName, View viewSpacing) {
        // The 0 is the number of observable local fields this binding watches, and none are
        // tracked here.
        super(_bindingComponent, _root, 0);
        this.ivLogo = ivLogo;

        this.tvName = tvName;

        this.viewSpacing = viewSpacing;
    }

    @NonNull
    public static CcpItemSubtypeBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // A null root with attachToRoot false leaves the caller to place the view, while the
        // three-argument overload lets a parent supply layout params.
        return ((CcpItemSubtypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ccp_item_subtype, null, false, bindingComponent));
    }

    @NonNull
    public static CcpItemSubtypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return ((CcpItemSubtypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ccp_item_subtype, root, attachToRoot, bindingComponent));
    }

    public static CcpItemSubtypeBinding bind(@NonNull View view) {
        // The cast relies on view being the root of a ccp_item_subtype layout.
        return (CcpItemSubtypeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ccp_item_subtype);
    }
}
