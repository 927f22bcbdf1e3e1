/*
 * Abstract binding for a layout holding a RecyclerView and two TextViews, which it exposes as
 * final fields. Each static factory uses the default DataBindingComponent and the
 * home_view_horizontal_view_holder layout, then casts the library's result to this type. The casts
 * only work when that layout is bound to a subclass of this class.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.home.R;

public abstract class HomeViewHorizontalViewHolderBinding extends ViewDataBinding
{

    public static final int STABLE;

    @NonNull
    public final RecyclerView recyclerViewList;

    @NonNull
    public final TextView textViewSection;

    @NonNull
    public final TextView tvViewAll;

    static {
        STABLE = 0;
    }

    public HomeViewHorizontalViewHolderBinding(final Object obj, final View root, final RecyclerView recyclerViewList, final TextView textViewSection, final TextView tvViewAll) {
        // The third argument is the number of observable local fields ViewDataBinding tracks, and
        // zero means none.
        super(obj, root, 0);
        this.recyclerViewList = recyclerViewList;
        this.textViewSection = textViewSection;
        this.tvViewAll = tvViewAll;
    }

    /**
     * Binds a view that is already inflated from this layout instead of inflating a new one.
     */
    public static HomeViewHorizontalViewHolderBinding bind(@NonNull final View view) {
        return (HomeViewHorizontalViewHolderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_view_horizontal_view_holder);
    }

    @NonNull
    public static HomeViewHorizontalViewHolderBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        final DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With no parent and attachToRoot false, the new root comes back detached and gets no
        // layout params from a parent.
        return (HomeViewHorizontalViewHolderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_view_horizontal_view_holder, null, false, defaultComponent);
    }

    @NonNull
    public static HomeViewHorizontalViewHolderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        final DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (HomeViewHorizontalViewHolderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_view_horizontal_view_holder, root, attachToRoot, defaultComponent);
    }
}
