/*
 * Wraps the end-of-list layout, a bare LinearLayout with no child views the binding needs, so bind
 * only checks for null and casts the root.
 */
package com.talsaria.money.customer.transactionhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.talsaria.money.customer.transactionhistory.R;


public final class TransactionhistoryNoMoreTransactionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public TransactionhistoryNoMoreTransactionsBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static TransactionhistoryNoMoreTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the root itself.
        View view = inflater.inflate(R.layout.transactionhistory_no_more_transactions, null, false);
        return bind(view);
    }

    @NonNull
    public static TransactionhistoryNoMoreTransactionsBinding bind(@NonNull View rootView) {
        // Explicit check despite the annotation, since callers outside annotation checking can
        // still pass null; after it, the cast throws if the root is not a LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new TransactionhistoryNoMoreTransactionsBinding((LinearLayout) rootView);
    }
}
