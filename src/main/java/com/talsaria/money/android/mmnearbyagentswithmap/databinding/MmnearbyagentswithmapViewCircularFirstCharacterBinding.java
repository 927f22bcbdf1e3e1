/*
 * Binds a layout whose only exposed view is a text view for a first character, held in the
 * firstChar field. The static inflate and bind helpers both resolve the same layout resource
 * through the default data binding component. They return this abstract type, and the binding
 * framework supplies the concrete instance.
 */
package com.talsaria.money.android.mmnearbyagentswithmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.mmnearbyagentswithmap.R;

public abstract class MmnearbyagentswithmapViewCircularFirstCharacterBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstChar;

    public MmnearbyagentswithmapViewCircularFirstCharacterBinding(Object obj, View view, TextView textView) {
        // Zero is the count of observable fields, so this binding tracks no field listeners.
        super(obj, view, 0);
        this.firstChar = textView;
    }

    @NonNull
    public static MmnearbyagentswithmapViewCircularFirstCharacterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (MmnearbyagentswithmapViewCircularFirstCharacterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mmnearbyagentswithmap_view_circular_first_character, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MmnearbyagentswithmapViewCircularFirstCharacterBinding bind(@NonNull View view) {
        return (MmnearbyagentswithmapViewCircularFirstCharacterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmnearbyagentswithmap_view_circular_first_character);
    }
}
