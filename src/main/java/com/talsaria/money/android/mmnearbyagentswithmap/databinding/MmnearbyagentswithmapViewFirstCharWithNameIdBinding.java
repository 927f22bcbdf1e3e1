/*
 * Abstract binding for a layout that shows an agent name and an agent id beside an included
 * circular first-character layout. The included layout is exposed as its own nested binding.
 * Inflate and bind resolve the layout through the default component. The constructor reserves one
 * observable field slot, which the concrete class uses to watch the nested binding.
 */
package com.talsaria.money.android.mmnearbyagentswithmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.mmnearbyagentswithmap.R;

public abstract class MmnearbyagentswithmapViewFirstCharWithNameIdBinding extends ViewDataBinding {
    @NonNull
    public final TextView agentId;

    @NonNull
    public final TextView agentName;

    @NonNull
    public final MmnearbyagentswithmapViewCircularFirstCharacterBinding circularFirstChar;

    public MmnearbyagentswithmapViewFirstCharWithNameIdBinding(Object obj, View view, MmnearbyagentswithmapViewCircularFirstCharacterBinding mmnearbyagentswithmapViewCircularFirstCharacterBinding, TextView textView, TextView textView2) {
        // The single field slot belongs to the nested circularFirstChar binding, so its changes
        // reach this parent's onFieldChange with slot index 0.
        super(obj, view, 1);
        this.circularFirstChar = mmnearbyagentswithmapViewCircularFirstCharacterBinding;
        this.agentId = textView;
        this.agentName = textView2;
    }

    @NonNull
    public static MmnearbyagentswithmapViewFirstCharWithNameIdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (MmnearbyagentswithmapViewFirstCharWithNameIdBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mmnearbyagentswithmap_view_first_char_with_name_id, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MmnearbyagentswithmapViewFirstCharWithNameIdBinding bind(@NonNull View view) {
        return (MmnearbyagentswithmapViewFirstCharWithNameIdBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmnearbyagentswithmap_view_first_char_with_name_id);
    }
}
