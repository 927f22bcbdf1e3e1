/*
 * Exposes the views of the base_toolbar_layout layout as final fields and offers static bind and
 * inflate entry points that return a binding for that layout. The constructor only stores the
 * views it is handed, so finding them in the view tree is left to a subclass that passes them in.
 * Each factory goes through the default DataBindingComponent and casts the result of
 * ViewDataBinding's generic bind or inflateInternal to this type.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseToolbarLayoutBinding extends ViewDataBinding {

    public static final int NONE = 0;
    @NonNull
    public final ImageView imgAction;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout llNav;
    @NonNull
    public final ImageView icNavi;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final RelativeLayout rlRightContent;
    @NonNull
    public final TextView tvRightLabel;
    @NonNull
    public final ImageView imgTmn;
    @NonNull
    public final TextView toolBarTitle;
    /**
     * Passes 0 as the number of locally observed fields, so this binding registers no observable
     * listeners; the parameters arrive in alphabetical order of view name and are assigned one by
     * one to the matching fields.
     */
    public BaseToolbarLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout constraintRoot,
      View divider, ImageView icNavi, ImageView imgAction, ImageView imgTmn, FrameLayout llNav,
      RelativeLayout rlRightContent, TextView toolBarTitle, TextView tvEnd, TextView tvRightLabel) {
        super(_bindingComponent, _root, 0);
        this.imgAction = imgAction;
        this.tvEnd = tvEnd;
        this.divider = divider;
        this.llNav = llNav;
        this.icNavi = icNavi;
        this.constraintRoot = constraintRoot;
        this.rlRightContent = rlRightContent;
        this.tvRightLabel = tvRightLabel;
        this.imgTmn = imgTmn;
        this.toolBarTitle = toolBarTitle;
    }

    /**
     * Binds a view that is already inflated; the cast holds only if the view came from
     * base_toolbar_layout, because the layout id decides which binding class is created.
     */
    public static BaseToolbarLayoutBinding bind(@NonNull View view) {
        return (BaseToolbarLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.base_toolbar_layout);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root has no container layout
     * params until the caller adds it to one.
     */
    @NonNull
    public static BaseToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return (BaseToolbarLayoutBinding)inflateInternal(inflater, R.layout.base_toolbar_layout, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated views are added to root; when it is false, root only
     * supplies matching layout params.
     */
    @NonNull
    public static BaseToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseToolbarLayoutBinding)inflateInternal(inflater, R.layout.base_toolbar_layout, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
