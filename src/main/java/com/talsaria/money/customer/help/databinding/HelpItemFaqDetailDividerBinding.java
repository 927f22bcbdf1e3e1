/*
 * Declares the divider view of the FAQ detail divider layout and the static ways to get a binding
 * for it. Both inflate overloads build the layout through the default binding component, the
 * second with a caller-supplied parent and attach flag, and bind wraps a view already inflated
 * from that layout; each casts the result to this type.
 */
package com.talsaria.money.customer.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.help.R;

public abstract class HelpItemFaqDetailDividerBinding extends ViewDataBinding {

    public HelpItemFaqDetailDividerBinding(Object _bindingComponent, View _root
        , View divider
    ) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
    }
    @NonNull
    public final View divider;

    @NonNull
    public static HelpItemFaqDetailDividerBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (HelpItemFaqDetailDividerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.help_item_faq_detail_divider, null, false, defaultComponent);
    }

    /**
     * With a parent, the root gets that parent's layout parameters; it is added to the parent only
     * when attachToRoot is true.
     */
    @NonNull
    public static HelpItemFaqDetailDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (HelpItemFaqDetailDividerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.help_item_faq_detail_divider, root, attachToRoot, defaultComponent);
    }

    public static HelpItemFaqDetailDividerBinding bind(@NonNull View view) {
        return (HelpItemFaqDetailDividerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.help_item_faq_detail_divider);
    }

}
