/*
 * Exposes typed references to the six views of the horizontal home section layout. These are a
 * section title and a see-all text, a RecyclerView, and a banner area holding a slider and a page
 * indicator. Creation goes through inflateInternal or bind with one layout resource and the
 * default binding component. The concrete subclass passes the looked-up views to the constructor,
 * and since the fields are final they are set once.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.widgets.slider.SliderView;
import com.talsaria.money.customer.home.R;
import com.rd.PageIndicatorView;

public abstract class HomeViewHolderHorizontalItemBinding extends ViewDataBinding {
    @NonNull
    public final PageIndicatorView pageIndicatorView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final SliderView sliderViewBanner;

    @NonNull
    public final TextView textViewSection;

    @NonNull
    public final TextView textViewSeeAll;

    /**
     * The subclass passes views by position, so swapping the two TextView arguments would still
     * compile but would put the section and see-all fields on the wrong views.
     */
    public HomeViewHolderHorizontalItemBinding(Object _bindingComponent, View _root,
        PageIndicatorView pageIndicatorView, RecyclerView recyclerView,
        RelativeLayout bannerLayout, SliderView sliderViewBanner, TextView textViewSection,
        TextView textViewSeeAll) {
        super(_bindingComponent, _root, 0);
        this.pageIndicatorView = pageIndicatorView;
        this.recyclerView = recyclerView;
        this.bannerLayout = bannerLayout;
        this.sliderViewBanner = sliderViewBanner;
        this.textViewSection = textViewSection;
        this.textViewSeeAll = textViewSeeAll;
    }

    @NonNull
    public static HomeViewHolderHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not resolved against one
        // and the view is returned detached.
        return ViewDataBinding.<HomeViewHolderHorizontalItemBinding>inflateInternal(inflater, R.layout.home_view_holder_horizontal_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeViewHolderHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        // The parent supplies layout parameters; with attachToRoot false the caller still decides
        // when the view is added.
        return ViewDataBinding.<HomeViewHolderHorizontalItemBinding>inflateInternal(inflater, R.layout.home_view_holder_horizontal_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeViewHolderHorizontalItemBinding bind(@NonNull View view) {
        // Reuses a view that already carries this layout rather than inflating another copy.
        return (HomeViewHolderHorizontalItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_view_holder_horizontal_item);
    }
}
