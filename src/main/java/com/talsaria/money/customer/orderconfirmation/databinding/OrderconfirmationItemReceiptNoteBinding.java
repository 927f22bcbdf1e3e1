/*
 * Abstract typed holder for the receipt-note row, exposing its root LinearLayout and the note text
 * view. The bind factory wraps an already inflated view and the inflate factory creates a new one;
 * both use the default binding component and cast the result to this type.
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

import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemReceiptNoteBinding extends ViewDataBinding {

    /**
     * There are zero observable fields, which matches the 0 passed to the base constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView tvNote;

    public OrderconfirmationItemReceiptNoteBinding(Object bindingComponent, View root, LinearLayout rootLayout,
            AppCompatTextView tvNote) {
        // The final 0 tells the base class there are no local observable fields to track.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.tvNote = tvNote;
    }

    /**
     * Attaches to an existing view, and the cast holds only if that view was inflated from
     * orderconfirmation_item_receipt_note.
     */
    public static OrderconfirmationItemReceiptNoteBinding bind(@NonNull View view) {
        return (OrderconfirmationItemReceiptNoteBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.orderconfirmation_item_receipt_note);
    }

    @NonNull
    public static OrderconfirmationItemReceiptNoteBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToParent set to false, so the caller must add the
        // returned root to a container itself.
        return (OrderconfirmationItemReceiptNoteBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.orderconfirmation_item_receipt_note, null, false, bindingComponent);
    }
}
