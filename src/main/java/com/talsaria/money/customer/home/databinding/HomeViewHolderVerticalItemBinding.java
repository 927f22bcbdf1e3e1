/*
 * Holds typed references to the vertical home item layout: a banner image, the root container, a
 * title and a description. It has the same four fields as the grid item binding but uses its own
 * layout resource. All entry points go through the base class with the default binding component.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.home.R;

public abstract class HomeViewHolderVerticalItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewBanner;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Only stores the given views; 0 tells the base class that no observable fields are tracked
     * locally.
     */
    public HomeViewHolderVerticalItemBinding(Object _bindingComponent, View _root,
        ImageView imageViewBanner, RelativeLayout containerLayout,
        TextView textViewDescription, TextView textViewTitle) {
        super(_bindingComponent, _root, 0);
        this.imageViewBanner = imageViewBanner;
        this.containerLayout = containerLayout;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static HomeViewHolderVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes are not resolved against one, and the
        // returned view is detached.
        return ViewDataBinding.<HomeViewHolderVerticalItemBinding>inflateInternal(inflater, R.layout.home_view_holder_vertical_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeViewHolderVerticalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        // Passing the parent with attachToRoot false gives the root proper layout parameters while
        // the caller still adds it.
        return ViewDataBinding.<HomeViewHolderVerticalItemBinding>inflateInternal(inflater, R.layout.home_view_holder_vertical_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeViewHolderVerticalItemBinding bind(@NonNull View view) {
        // Reuses a view that already carries this layout.
        return (HomeViewHolderVerticalItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_view_holder_vertical_item);
    }
}
