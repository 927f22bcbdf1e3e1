/*
 * Abstract binding for a date header row with a single text view, plus inflate and bind factories
 * for the transactionhistory_header_item layout.
 */
package com.talsaria.money.customer.transactionhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.transactionhistory.R;

public abstract class TransactionhistoryHeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDate;

    public TransactionhistoryHeaderItemBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatTextView tvDate) {
        // 0 observed local fields: the header has no watched data.
        super(_bindingComponent, _root, 0);
        this.tvDate = tvDate;
    }
    @NonNull
    public static TransactionhistoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates the row with no parent and without attaching it.
        return (TransactionhistoryHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transactionhistory_header_item, null, false, defaultComponent);
    }

    public static TransactionhistoryHeaderItemBinding bind(@NonNull View view) {
        // Binding an existing view requires the tag "layout/transactionhistory_header_item_0" on
        // it.
        return (TransactionhistoryHeaderItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.transactionhistory_header_item);
    }
}
