/*
 * Abstract typed holder for the rich-text transparent item layout, exposing iv and webView but no
 * root field. Both the bind factory for an existing view and the inflate factory for a new one use
 * the default binding component and cast the result to this type.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemRichTextTransparentBinding extends ViewDataBinding {

    /**
     * No observable fields are tracked, which matches the 0 passed to the base constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }
    @NonNull
    public final AppCompatImageView iv;
    @NonNull
    public final TrueMoneyWebView webView;

    /**
     * The root view reaches only the base class, so callers get at it through the base class
     * rather than through a field here.
     */
    public OrderconfirmationItemRichTextTransparentBinding(Object bindingComponent, View root, AppCompatImageView iv,
            TrueMoneyWebView webView) {
        super(bindingComponent, root, 0);
        this.iv = iv;
        this.webView = webView;
    }

    /**
     * The cast holds only for a view inflated from orderconfirmation_item_rich_text_transparent.
     */
    public static OrderconfirmationItemRichTextTransparentBinding bind(@NonNull View view) {
        return (OrderconfirmationItemRichTextTransparentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.orderconfirmation_item_rich_text_transparent);
    }

    @NonNull
    public static OrderconfirmationItemRichTextTransparentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // A null parent with attachToParent set to false returns a detached root, which the caller
        // adds to a container.
        return (OrderconfirmationItemRichTextTransparentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.orderconfirmation_item_rich_text_transparent, null, false, bindingComponent);
    }
}
