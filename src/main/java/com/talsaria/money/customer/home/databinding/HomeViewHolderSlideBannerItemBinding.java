/*
 * Exposes the card and banner image of the home slide banner item layout. Inflation and bind both
 * use this layout resource with the default binding component, and the concrete subclass passes
 * the two views to the constructor.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.home.R;

public abstract class HomeViewHolderSlideBannerItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardBanner;

    @NonNull
    public final ImageView imageViewBanner;

    /**
     * Unlike the sibling bindings, the root comes first and the binding component last, so callers
     * must follow this order exactly.
     */
    public HomeViewHolderSlideBannerItemBinding(View _root, ImageView imageViewBanner,
        CardView cardBanner, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.cardBanner = cardBanner;
        this.imageViewBanner = imageViewBanner;
    }

    @NonNull
    public static HomeViewHolderSlideBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against one.
        return ViewDataBinding.<HomeViewHolderSlideBannerItemBinding>inflateInternal(inflater, R.layout.home_view_holder_slide_banner_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeViewHolderSlideBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        // The parent supplies layout parameters; attachToRoot decides whether it also receives the
        // view.
        return ViewDataBinding.<HomeViewHolderSlideBannerItemBinding>inflateInternal(inflater, R.layout.home_view_holder_slide_banner_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeViewHolderSlideBannerItemBinding bind(@NonNull View view) {
        // Wraps a view that already holds this layout rather than inflating a new one.
        return (HomeViewHolderSlideBannerItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_view_holder_slide_banner_item);
    }
}
