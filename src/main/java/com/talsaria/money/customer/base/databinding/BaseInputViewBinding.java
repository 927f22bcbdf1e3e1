/*
 * Gives typed access to the seven views of the base_input_view layout. inflate creates the layout
 * and bind attaches to one that is already inflated, and both return this type through
 * ViewDataBinding with the default binding component.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseInputViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView baseImageViewState;
    @NonNull
    public final TextView baseInputViewCounter;
    @NonNull
    public final TextView baseInputViewError;
    @NonNull
    public final EditText baseInputViewInput;
    @NonNull
    public final TextView baseInputViewTitle;
    @NonNull
    public final AppCompatTextView tvLeft;
    @NonNull
    public final View viewClick;

    /**
     * Each view is stored once in a final field. The 0 passed to super tells ViewDataBinding that
     * there are no observable local fields to track.
     */
    protected BaseInputViewBinding(Object _bindingComponent, View _root, AppCompatImageView baseImageViewState,
            TextView baseInputViewCounter, TextView baseInputViewError, EditText baseInputViewInput,
            TextView baseInputViewTitle, AppCompatTextView tvLeft, View viewClick) {
        super(_bindingComponent, _root, 0);
        this.baseImageViewState = baseImageViewState;
        this.baseInputViewCounter = baseInputViewCounter;
        this.baseInputViewError = baseInputViewError;
        this.baseInputViewInput = baseInputViewInput;
        this.baseInputViewTitle = baseInputViewTitle;
        this.tvLeft = tvLeft;
        this.viewClick = viewClick;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container until the caller adds it somewhere.
     */
    @NonNull
    public static BaseInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        return (BaseInputViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_input_view, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to be the root of base_input_view, because ViewDataBinding.bind looks
     * up the binding for that layout id before the cast.
     */
    @NonNull
    public static BaseInputViewBinding bind(@NonNull View view) {
        return (BaseInputViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_input_view);
    }
}
