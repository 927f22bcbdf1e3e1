/*
 * Abstract binding for the chip filter row. It exposes the date and transaction-type chip buttons
 * and the horizontal scroll view around them, and offers inflate and bind factories that reach the
 * concrete TransactionhistoryChipItemBindingImpl through the module's mapper.
 */
package com.talsaria.money.customer.transactionhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ChipButton;
import com.talsaria.money.customer.transactionhistory.R;

public abstract class TransactionhistoryChipItemBinding extends ViewDataBinding {

    @NonNull
    public final ChipButton btnFilterDate;

    @NonNull
    public final ChipButton btnFilterTransactionType;

    @NonNull
    public final HorizontalScrollView viewFilterTypes;

    public TransactionhistoryChipItemBinding(Object _bindingComponent, View _root
        , ChipButton btnFilterDate, ChipButton btnFilterTransactionType
        , HorizontalScrollView viewFilterTypes) {
        // The 0 is the count of observed local fields, and this layout observes none.
        super(_bindingComponent, _root, 0);
        this.btnFilterDate = btnFilterDate;
        this.btnFilterTransactionType = btnFilterTransactionType;
        this.viewFilterTypes = viewFilterTypes;
    }

    @NonNull
    public static TransactionhistoryChipItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With a null parent and attachToParent false, the returned root is detached, so the
        // caller must add it to a parent.
        return (TransactionhistoryChipItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transactionhistory_chip_item, null, false, defaultComponent);
    }

    public static TransactionhistoryChipItemBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; it must carry the tag
        // "layout/transactionhistory_chip_item_0" or the mapper throws.
        return (TransactionhistoryChipItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.transactionhistory_chip_item);
    }
}
