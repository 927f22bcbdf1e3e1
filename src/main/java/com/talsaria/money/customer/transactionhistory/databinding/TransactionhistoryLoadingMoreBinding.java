/*
 * Binds the load-more footer layout, whose root is a LinearLayout holding a progress indicator;
 * inflate creates the view without a parent, and bind checks its structure before wrapping the
 * root.
 */
package com.talsaria.money.customer.transactionhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talsaria.money.customer.transactionhistory.R;


public final class TransactionhistoryLoadingMoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public TransactionhistoryLoadingMoreBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static TransactionhistoryLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.transactionhistory_loading_more, null, false);
        return bind(view);
    }

    @NonNull
    public static TransactionhistoryLoadingMoreBinding bind(@NonNull View rootView) {
        int id = R.id.loadmore_progress;
        // Only checks that the progress bar exists while keeping just the root, so a layout
        // without it fails here instead of later.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            // Turns the numeric id into its resource name so the error message names the missing
            // view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TransactionhistoryLoadingMoreBinding((LinearLayout) rootView);
    }
}
