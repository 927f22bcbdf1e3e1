/*
 * Abstract typed holder for the receipt user-balance row, exposing the balance toggle image, the
 * root LinearLayout and the balance text. The bind factory wraps an inflated view and the inflate
 * factory creates a new one; both use the default binding component and cast the result to this
 * type.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemReceiptUserBalanceBinding extends ViewDataBinding {

    /**
     * No observable fields are tracked, which agrees with the 0 passed to the base constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }
    @NonNull
    public final AppCompatImageView ivBalanceToggle;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView tvBalance;

    /**
     * The parameters run ivBalanceToggle, rootLayout, tvBalance, which is not layout order, so a
     * subclass must pass the matching slots in this sequence.
     */
    public OrderconfirmationItemReceiptUserBalanceBinding(Object bindingComponent, View root,
            AppCompatImageView ivBalanceToggle, LinearLayout rootLayout, AppCompatTextView tvBalance) {
        // The final 0 declares that there are no local observable fields.
        super(bindingComponent, root, 0);
        this.ivBalanceToggle = ivBalanceToggle;
        this.rootLayout = rootLayout;
        this.tvBalance = tvBalance;
    }

    /**
     * The cast succeeds only for a view inflated from orderconfirmation_item_receipt_user_balance.
     */
    public static OrderconfirmationItemReceiptUserBalanceBinding bind(@NonNull View view) {
        return (OrderconfirmationItemReceiptUserBalanceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.orderconfirmation_item_receipt_user_balance);
    }

    @NonNull
    public static OrderconfirmationItemReceiptUserBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // With no parent and attachToParent set to false, the returned root is detached and the
        // caller must place it in a container.
        return (OrderconfirmationItemReceiptUserBalanceBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.orderconfirmation_item_receipt_user_balance, null, false, bindingComponent);
    }
}
