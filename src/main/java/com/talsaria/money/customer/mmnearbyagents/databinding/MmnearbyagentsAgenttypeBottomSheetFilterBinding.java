/*
 * Base binding type for the agent-type filter bottom sheet; it inflates that layout from scratch
 * or binds a view already built from it, and exposes no view fields.
 */
package com.talsaria.money.customer.mmnearbyagents.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class MmnearbyagentsAgenttypeBottomSheetFilterBinding extends ViewDataBinding {

    public MmnearbyagentsAgenttypeBottomSheetFilterBinding(Object _bindingCompo, View _root) {
          // The 0 declares that there are no observable local fields.
          super(_bindingCompo, _root, 0);
            }
    @NonNull
    public static MmnearbyagentsAgenttypeBottomSheetFilterBinding inflate(@NonNull final LayoutInflater inflater) {
            DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
            // Inflates without a parent and unattached, leaving the caller to place the root view.
            return (MmnearbyagentsAgenttypeBottomSheetFilterBinding) ViewDataBinding.inflateInternal(inflater, com.talsaria.money.customer.mmnearbyagents.R.layout.mmnearbyagents_agenttype_bottom_sheet_filter, null, false, defaultComponent);
          }
    public static MmnearbyagentsAgenttypeBottomSheetFilterBinding bind(@NonNull final android.view.View view) {
            // Uses the default component, like inflate, and expects the view to be the root of
            // this layout.
            return (MmnearbyagentsAgenttypeBottomSheetFilterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.talsaria.money.customer.mmnearbyagents.R.layout.mmnearbyagents_agenttype_bottom_sheet_filter);
          }
}
