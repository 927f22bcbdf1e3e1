/*
 * Abstract binding for one transaction row. It exposes a circular avatar image, text views for the
 * type, title, time, price and status, and a divider view, plus inflate and bind factories for the
 * transactionhistory_item layout.
 */
package com.talsaria.money.customer.transactionhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.transactionhistory.R;
import com.talsaria.money.android.core.widgets.CircularImageView;

public abstract class TransactionhistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final CircularImageView ivAvatar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStatus;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTransactionType;

    /**
     * The divider is typed as a plain View, so no widget-specific methods are available on it.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Parameters follow alphabetical field order rather than the order of views in the layout; the
     * concrete class supplies the matching slots.
     */
    public TransactionhistoryItemBinding(Object _bindingComponent, View _root
        , CircularImageView ivAvatar, androidx.appcompat.widget.AppCompatTextView tvPrice
        , androidx.appcompat.widget.AppCompatTextView tvStatus
        , androidx.appcompat.widget.AppCompatTextView tvTime
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvTransactionType, View viewDivider) {
        // 0 observed local fields: row contents are not watched through this binding.
        super(_bindingComponent, _root, 0);
        this.ivAvatar = ivAvatar;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTransactionType = tvTransactionType;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static TransactionhistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates detached from any parent, so the caller must attach the row, for example inside
        // a list holder.
        return (TransactionhistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transactionhistory_item, null, false, defaultComponent);
    }

    public static TransactionhistoryItemBinding bind(@NonNull View view) {
        // The view must carry the tag "layout/transactionhistory_item_0", or the mapper throws
        // IllegalArgumentException.
        return (TransactionhistoryItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.transactionhistory_item);
    }
}
