/*
 * Declares the hook that ProviderListHiltFragment takes from the fragment component and calls with
 * JalvaZoProviderListFragment on its first attach.
 */
package com.talsaria.money.customer.jalvazo.presentation.provider;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.talsaria.money.customer.jalvazo.presentation.provider.JalvaZoProviderListFragment.class)
public interface ProviderListFragmentEntryPoint {
    void inject(JalvaZoProviderListFragment fragment);
}
