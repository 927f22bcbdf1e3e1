/*
 * Exposes the views of the core_dialog_confirm_verical_button layout as typed, non-null fields: a
 * positive loading button, a message, a negative text action and a title. A subclass supplies
 * these views through the constructor. Callers either bind a view that is already inflated with
 * bind, or inflate the layout with one of two inflate overloads. All three entry points use the
 * default DataBindingComponent and cast the library result to this type.
 */
package com.talsaria.money.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.R;
import com.talsaria.money.android.core.widgets.CommonButtonLoading;

public abstract class CoreDialogConfirmVericalButtonBinding extends ViewDataBinding {

    /**
     * No observable local fields, which matches the 0 passed to the base constructor below.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final CommonButtonLoading positiveButton;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView negativeButton;

    @NonNull
    public final TextView title;

    public CoreDialogConfirmVericalButtonBinding(Object _bindingComponent, View _root, CommonButtonLoading positiveButton,
            TextView message, TextView negativeButton, TextView title) {
        // The final 0 is the count of observed local fields, so no field change listeners are
        // created.
        super(_bindingComponent, _root, 0);
        // The four views are stored as given, and none of them is checked for null here.
        this.positiveButton = positiveButton;
        this.message = message;
        this.negativeButton = negativeButton;
        this.title = title;
    }

    public static CoreDialogConfirmVericalButtonBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated. The layout id names the layout that view is
        // expected to come from.
        return (CoreDialogConfirmVericalButtonBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.core_dialog_confirm_verical_button);
    }

    @NonNull
    public static CoreDialogConfirmVericalButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates detached, with no parent and attachToRoot false.
        return (CoreDialogConfirmVericalButtonBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.core_dialog_confirm_verical_button, null, false, defaultComponent);
    }

    @NonNull
    public static CoreDialogConfirmVericalButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With a non-null root, root's layout params are applied to the inflated view, and
        // attachToRoot true also adds the view to root. With a null root, the view comes back
        // detached.
        return (CoreDialogConfirmVericalButtonBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.core_dialog_confirm_verical_button, root, attachToRoot, defaultComponent);
    }
}
