/*
 * Holds typed references to the progress dialog layout's root ConstraintLayout, its Lottie loading
 * animation and its message text. A subclass passes the resolved views to the constructor. bind
 * and inflate use the default component and core_progress_dialog, then cast the result.
 */
package com.talsaria.money.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talsaria.money.android.core.R;

public abstract class CoreProgressDialogBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LottieAnimationView ltLoadingAnimation;
    @NonNull
    public final TextView tvMessage;

    public CoreProgressDialogBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, LottieAnimationView ltLoadingAnimation, TextView tvMessage) {
        // The 0 means this binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.ltLoadingAnimation = ltLoadingAnimation;
        this.tvMessage = tvMessage;
    }

    public static CoreProgressDialogBinding bind(@NonNull View view) {
        // The cast holds only when view is the root of an inflated core_progress_dialog.
        return (CoreProgressDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.core_progress_dialog);
    }

    @NonNull
    public static CoreProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // A null parent and false for attach leave the root detached, so the caller places it, for
        // example as a dialog's content.
        return (CoreProgressDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.core_progress_dialog, null, false, component);
    }
}
