/*
 * Gives typed access to the card and the HtmlView of the home HTML item layout. Both inflate
 * overloads and bind use this layout resource and the default binding component, and the concrete
 * subclass hands the two views to the constructor.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.home.R;
import com.talsaria.money.customer.home.presentation.customview.HtmlView;

public abstract class HomeViewHolderHtmlViewItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final HtmlView htmlView;

    /**
     * Stores the two views; 0 means the base class tracks no observable fields here.
     */
    public HomeViewHolderHtmlViewItemBinding(Object _bindingComponent, View _root,
        CardView cardView, HtmlView htmlView) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.htmlView = htmlView;
    }

    @NonNull
    public static HomeViewHolderHtmlViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are not applied and the view is
        // left unattached.
        return ViewDataBinding.<HomeViewHolderHtmlViewItemBinding>inflateInternal(inflater, R.layout.home_view_holder_html_view_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeViewHolderHtmlViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        // Uses the parent only for layout parameters when attachToRoot is false, leaving the add
        // to the caller.
        return ViewDataBinding.<HomeViewHolderHtmlViewItemBinding>inflateInternal(inflater, R.layout.home_view_holder_html_view_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeViewHolderHtmlViewItemBinding bind(@NonNull View view) {
        // Wraps a view that already holds this layout.
        return (HomeViewHolderHtmlViewItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_view_holder_html_view_item);
    }
}
