/*
 * Holds typed references to the four views of the home grid item layout: a banner image, the root
 * container, a title and a description. Each entry point goes through the data-binding base class
 * with this one layout resource and the default binding component. So a caller gets the same
 * fields whether it inflates fresh or binds an existing view, and the concrete subclass supplies
 * the views.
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

public abstract class HomeViewHolderGridItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewBanner;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Only stores the views it is given; the trailing 0 tells the base class that no observable
     * fields are tracked locally.
     */
    public HomeViewHolderGridItemBinding(Object _bindingComponent, View _root,
        ImageView imageViewBanner, RelativeLayout containerLayout,
        TextView textViewDescription, TextView textViewTitle) {
        super(_bindingComponent, _root, 0);
        this.imageViewBanner = imageViewBanner;
        this.containerLayout = containerLayout;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static HomeViewHolderGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<HomeViewHolderGridItemBinding>inflateInternal(inflater, R.layout.home_view_holder_grid_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeViewHolderGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        return ViewDataBinding.<HomeViewHolderGridItemBinding>inflateInternal(inflater, R.layout.home_view_holder_grid_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeViewHolderGridItemBinding bind(@NonNull View view) {
        // Wraps a view that already holds this layout instead of inflating a new one.
        return (HomeViewHolderGridItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_view_holder_grid_item);
    }
}
