package com.talsaria.money.customer.p2pwallet.feature.receivemoney.setAmount;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = SetAmountBSFragment.class)
public interface SetAmountFragmentEntryPoint {
    /**
     * Invoked at most once per instance, from onAttach, behind the injected flag.
     */
    void injectFragment(SetAmountBSFragment fragment);
}
