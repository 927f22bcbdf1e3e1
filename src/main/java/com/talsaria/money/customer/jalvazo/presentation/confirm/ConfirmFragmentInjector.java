package com.talsaria.money.customer.jalvazo.presentation.confirm;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment base injects JalvaZoConfirmFragment from its
 * component.
 */
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(
        topLevelClass = JalvaZoConfirmFragment.class
)
@GeneratedEntryPoint
public interface ConfirmFragmentInjector {
    void inject(JalvaZoConfirmFragment fragment);

}
