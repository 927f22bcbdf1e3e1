/*
 * Declares the hook that LoadDetailHiltFragment takes from the fragment component and calls with
 * JalvaZoLoadDetailFragment on its first attach.
 */
package com.talsaria.money.customer.jalvazo.presentation.loaddetail;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.talsaria.money.customer.jalvazo.presentation.loaddetail.JalvaZoLoadDetailFragment.class)
public interface LoadDetailFragmentEntryPoint {
    void inject(JalvaZoLoadDetailFragment fragment);
}
