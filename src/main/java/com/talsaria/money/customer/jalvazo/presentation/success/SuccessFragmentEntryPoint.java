/*
 * Declares the hook that SuccessHiltFragment takes from the fragment component and calls with
 * JalvaZoSuccessFragment on its first attach.
 */
package com.talsaria.money.customer.jalvazo.presentation.success;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.talsaria.money.customer.jalvazo.presentation.success.JalvaZoSuccessFragment.class)
public interface SuccessFragmentEntryPoint {
    void inject(JalvaZoSuccessFragment fragment);
}
