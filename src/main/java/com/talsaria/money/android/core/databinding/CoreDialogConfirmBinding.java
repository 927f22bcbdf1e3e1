/*
 * Data binding for the core_dialog_confirm layout, exposing its avatar, title, body, negative
 * text, positive container and loading positive button as non-null fields. inflate builds the view
 * tree from that layout, and bind wraps a view already inflated from it. Both go through
 * ViewDataBinding with the default binding component and cast the result to this type. Only
 * subclasses can call the constructor, passing each view in field order.
 */
package com.talsaria.money.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.R;
import com.talsaria.money.android.core.widgets.CommonButtonLoading;

public abstract class CoreDialogConfirmBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout layoutPositive;
    @NonNull
    public final TextView tvBody;
    @NonNull
    public final TextView tvNegative;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final CommonButtonLoading btPositive;

    protected CoreDialogConfirmBinding(View root, ImageView ivAvatar, LinearLayout layoutPositive, TextView tvBody,
            TextView tvNegative, TextView tvTitle, CommonButtonLoading btPositive, @Nullable DataBindingComponent component) {
        // The 0 registers no observable local fields.
        super(component, root, 0);
        this.ivAvatar = ivAvatar;
        this.layoutPositive = layoutPositive;
        this.tvBody = tvBody;
        this.tvNegative = tvNegative;
        this.tvTitle = tvTitle;
        this.btPositive = btPositive;
    }

    @NonNull
    public static CoreDialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (CoreDialogConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.core_dialog_confirm, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CoreDialogConfirmBinding bind(@NonNull View view) {
        // The view must come from the core_dialog_confirm layout.
        return (CoreDialogConfirmBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.core_dialog_confirm);
    }
}
