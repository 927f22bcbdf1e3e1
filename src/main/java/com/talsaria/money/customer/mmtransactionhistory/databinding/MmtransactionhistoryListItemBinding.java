/*
 * Declares the typed views of one transaction-history list row and three static factories that
 * produce its binding. Each factory gets the default DataBindingComponent, asks ViewDataBinding
 * for a binding of mmtransactionhistory_list_item and casts the result. The concrete subclass
 * fills the five view fields through the constructor.
 */
package com.talsaria.money.customer.mmtransactionhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmtransactionhistory.R;

public abstract class MmtransactionhistoryListItemBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView earnPointText;
    @NonNull
    public final TextView earnPointValueText;
    @NonNull
    public final TextView trxIdText;

    /**
     * Views are positional, so a subclass must pass them in exactly this order. Note that dateText
     * comes second here even though its id is mapped last.
     */
    public MmtransactionhistoryListItemBinding(Object _bindingComponent, View _root,
                                               RelativeLayout titleLayout, TextView dateText, TextView earnPointText, TextView earnPointValueText,
                                               TextView trxIdText) {
        // The 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.titleLayout = titleLayout;
        this.dateText = dateText;
        this.earnPointText = earnPointText;
        this.earnPointValueText = earnPointValueText;
        this.trxIdText = trxIdText;
    }

    @NonNull
    public static MmtransactionhistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ((MmtransactionhistoryListItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.mmtransactionhistory_list_item, null, false, component));
    }

    @NonNull
    public static MmtransactionhistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ((MmtransactionhistoryListItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.mmtransactionhistory_list_item, root, attachToRoot, component));
    }

    /**
     * If the view's tag is not this layout's, the module's mapper throws IllegalArgumentException.
     */
    public static MmtransactionhistoryListItemBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ((MmtransactionhistoryListItemBinding) ViewDataBinding.bind(component, view, R.layout.mmtransactionhistory_list_item));
    }
}
