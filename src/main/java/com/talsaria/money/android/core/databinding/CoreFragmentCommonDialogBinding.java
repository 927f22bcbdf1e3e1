/*
 * Gives typed, non-null access to the views of the core_fragment_common_dialog layout: a continue
 * button, an avatar, a message, a title and a close text. A subclass fills the fields through the
 * constructor. Callers then obtain an instance with bind, for a view that is already inflated, or
 * with inflate, which builds the layout detached from any parent. Both use the default
 * DataBindingComponent.
 */
package com.talsaria.money.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.R;
import com.talsaria.money.android.core.widgets.CommonButtonLoading;

public abstract class CoreFragmentCommonDialogBinding extends ViewDataBinding {

    @NonNull
    public final CommonButtonLoading btnContinue;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvClose;

    public CoreFragmentCommonDialogBinding(Object _bindingComponent, View _root, CommonButtonLoading btnContinue,
            ImageView ivAvatar, TextView message, TextView title, TextView tvClose) {
        // The final 0 means this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        // Views are stored in the order given, and the fields are final, so they cannot be swapped
        // after construction.
        this.btnContinue = btnContinue;
        this.ivAvatar = ivAvatar;
        this.message = message;
        this.title = title;
        this.tvClose = tvClose;
    }

    public static CoreFragmentCommonDialogBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the layout id to choose the matching
        // binding.
        return (CoreFragmentCommonDialogBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.core_fragment_common_dialog);
    }

    @NonNull
    public static CoreFragmentCommonDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToRoot false, so the caller decides where to add the
        // returned root.
        return (CoreFragmentCommonDialogBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.core_fragment_common_dialog, null, false, defaultComponent);
    }
}
