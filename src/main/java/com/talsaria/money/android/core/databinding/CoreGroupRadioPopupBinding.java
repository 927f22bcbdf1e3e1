/*
 * Exposes the views of the core_group_radio_popup layout as typed, non-null fields: cancel and
 * done text actions, a RecyclerView for the list, and a title. A subclass supplies the views
 * through the constructor. Callers either bind a view that is already inflated or inflate the
 * layout with one of two inflate overloads, each using the default DataBindingComponent. The list
 * contents come from outside this binding, through recyclerView.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.R;

public abstract class CoreGroupRadioPopupBinding extends ViewDataBinding {

    /**
     * No observable local fields, consistent with the 0 passed to the base constructor.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView doneButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    public CoreGroupRadioPopupBinding(Object _bindingComponent, View _root, TextView cancelButton,
            TextView doneButton, RecyclerView recyclerView, TextView title) {
        // The final 0 means the popup observes no local fields.
        super(_bindingComponent, _root, 0);
        // The four views are stored in the order given, and the fields are final, so they stay
        // fixed for the binding's life.
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    public static CoreGroupRadioPopupBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated, using the layout id to pick the binding.
        return (CoreGroupRadioPopupBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.core_group_radio_popup);
    }

    @NonNull
    public static CoreGroupRadioPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToRoot false, so the caller chooses where the popup
        // view goes.
        return (CoreGroupRadioPopupBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.core_group_radio_popup, null, false, defaultComponent);
    }

    @NonNull
    public static CoreGroupRadioPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // A non-null root supplies layout params, and attachToRoot true also adds the popup view
        // to root. With a null root the view is returned detached.
        return (CoreGroupRadioPopupBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.core_group_radio_popup, root, attachToRoot, defaultComponent);
    }
}
