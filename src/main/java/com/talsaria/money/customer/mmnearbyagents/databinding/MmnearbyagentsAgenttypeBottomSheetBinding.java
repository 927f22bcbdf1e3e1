/*
 * Base binding type for the agent-type bottom sheet layout, offering one way to inflate it fresh
 * and one to bind a view already inflated from it; it holds no view fields.
 */
package com.talsaria.money.customer.mmnearbyagents.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmnearbyagents.R;

public abstract class MmnearbyagentsAgenttypeBottomSheetBinding extends ViewDataBinding {

    public MmnearbyagentsAgenttypeBottomSheetBinding(Object _bindingCompo, View _root) {
          // The 0 tells ViewDataBinding that this layout has no observable local fields to track.
          super(_bindingCompo, _root, 0);
            }
    @NonNull
    public static MmnearbyagentsAgenttypeBottomSheetBinding inflate(@NonNull final LayoutInflater inflater) {
            DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
            // Inflates with no parent and without attaching, so the caller must add the root view
            // to a container itself.
            return (MmnearbyagentsAgenttypeBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mmnearbyagents_agenttype_bottom_sheet, null, false, defaultComponent);
          }
    public static MmnearbyagentsAgenttypeBottomSheetBinding bind(@NonNull final android.view.View view) {
            // The view must be the root of this same layout, whose id is passed along with it.
            return (MmnearbyagentsAgenttypeBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmnearbyagents_agenttype_bottom_sheet);
          }
}
