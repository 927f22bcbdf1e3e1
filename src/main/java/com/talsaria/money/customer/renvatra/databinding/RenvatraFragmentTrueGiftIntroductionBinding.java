/*
 * Abstract binding for the gift introduction layout, exposing the create button, a RecyclerView,
 * the toolbar and a plain bottom-corner view. bind attaches to an already inflated root, and
 * inflate creates the layout without a parent.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.renvatra.R;

public abstract class RenvatraFragmentTrueGiftIntroductionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton createGiftButton;

    @NonNull
    public final RecyclerView giftRecycler;

    @NonNull
    public final ToolbarView toolbar;

    /**
     * Typed only as View, so no widget-specific calls are available on it.
     */
    @NonNull
    public final View bottomCornerView;

    /**
     * The argument order differs from the slot order in the implementation, which passes slot 4
     * first.
     */
    public RenvatraFragmentTrueGiftIntroductionBinding(Object _bindingComponent, View _root, AppCompatButton createGiftButton,
                                                        RecyclerView giftRecycler, ToolbarView toolbar, View bottomCornerView) {
        // Zero local fields: nothing here is observed.
        super(_bindingComponent, _root, 0);
        this.createGiftButton = createGiftButton;
        this.giftRecycler = giftRecycler;
        this.toolbar = toolbar;
        this.bottomCornerView = bottomCornerView;
    }

    public static RenvatraFragmentTrueGiftIntroductionBinding bind(@NonNull View view) {
        return (RenvatraFragmentTrueGiftIntroductionBinding)
                bind(DataBindingUtil.getDefaultComponent(), view, R.layout.renvatra_fragment_true_gift_introduction);
    }

    @NonNull
    public static RenvatraFragmentTrueGiftIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // A null parent with attach false leaves it to the caller to add the root to a container.
        return (RenvatraFragmentTrueGiftIntroductionBinding) inflateInternal(inflater, R.layout.renvatra_fragment_true_gift_introduction, null, false, defaultComponent);
    }
}
