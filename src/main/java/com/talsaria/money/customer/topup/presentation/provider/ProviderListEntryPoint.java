/*
 * Declares how the fragment component injects a TopupProviderListFragment;
 * HiltProviderListFragment calls it on its first attach.
 */
package com.talsaria.money.customer.topup.presentation.provider;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TopupProviderListFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface ProviderListEntryPoint {
    void inject(TopupProviderListFragment fragment);
}
