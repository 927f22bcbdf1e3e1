/*
 * Hilt entry point on the fragment component; TrueGiftHistoryHiltFragment casts its component to
 * this interface on attach and calls inject for TrueGiftHistoryFragment.
 */
package com.talsaria.money.customer.renvatra.presentation.history;

@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.talsaria.money.customer.renvatra.presentation.history.TrueGiftHistoryFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public abstract interface TrueGiftHistoryEntryPoint {

    public abstract void inject(com.talsaria.money.customer.renvatra.presentation.history.TrueGiftHistoryFragment fragment);
}
