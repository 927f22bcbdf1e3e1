/*
 * Abstract typed holder for the receipt-service row, exposing its root LinearLayout, the
 * CircularImageView avatar and the provider name text. Both static factories, bind for an existing
 * view and inflate for a new one, go through ViewDataBinding with the default component and cast
 * the result to this type.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CircularImageView;
import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemReceiptServiceBinding extends ViewDataBinding {

    /**
     * This binding tracks no observable fields.
     */
    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CircularImageView ivAvatar;
    @NonNull
    public final AppCompatTextView tvProviderName;

    /**
     * The concrete subclass must pass the cast views in this parameter order.
     */
    public OrderconfirmationItemReceiptServiceBinding(Object bindingComponent, View root, LinearLayout rootLayout,
            CircularImageView ivAvatar, AppCompatTextView tvProviderName) {
        // The trailing 0 is the count of local observable fields, and it agrees with
        // LOCAL_FIELD_COUNT.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.tvProviderName = tvProviderName;
    }

    /**
     * The cast holds only for a view inflated from orderconfirmation_item_receipt_service.
     */
    public static OrderconfirmationItemReceiptServiceBinding bind(@NonNull View view) {
        return (OrderconfirmationItemReceiptServiceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.orderconfirmation_item_receipt_service);
    }

    @NonNull
    public static OrderconfirmationItemReceiptServiceBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // A null parent with attachToParent set to false returns a detached root, which the caller
        // then adds to a container.
        return (OrderconfirmationItemReceiptServiceBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.orderconfirmation_item_receipt_service, null, false, bindingComponent);
    }
}
