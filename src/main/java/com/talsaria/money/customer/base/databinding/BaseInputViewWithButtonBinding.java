/*
 * Declares the typed binding for the base_input_view_with_button layout. It exposes two EditText
 * fields and a clickable view from that layout, plus two bindable model fields, inputConfig and
 * itemInput, which a subclass reads when it binds. An instance comes from inflate, which builds
 * the layout with the default binding component and no parent, or from bind, which wraps a view
 * that is already inflated from the same layout.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.constant.model.ItemInputDetail;
import com.talsaria.money.customer.constant.model.response.InputConfigResponse;

public abstract class BaseInputViewWithButtonBinding extends ViewDataBinding {
    @NonNull
    public final View buttonView;
    @NonNull
    public final EditText displayInput;
    @Bindable
    public InputConfigResponse inputConfig;
    @Bindable
    public ItemInputDetail itemInput;
    @NonNull
    public final EditText valueInput;

    public BaseInputViewWithButtonBinding(Object _bindingComponent, View _root, EditText valueInput, EditText displayInput, View buttonView) {
        // The 0 passed up is the count of observed local fields, so no model field here sends
        // change callbacks to this binding.
        super(_bindingComponent, _root, 0);
        this.valueInput = valueInput;
        this.displayInput = displayInput;
        this.buttonView = buttonView;
    }

    @NonNull
    public static BaseInputViewWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With a null parent and attachToRoot false, the returned root is detached and the caller
        // must add it to a hierarchy.
        return (BaseInputViewWithButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_input_view_with_button, null, false, defaultComponent);
    }

    public static BaseInputViewWithButtonBinding bind(@NonNull View view) {
        return (BaseInputViewWithButtonBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_input_view_with_button);
    }
}
