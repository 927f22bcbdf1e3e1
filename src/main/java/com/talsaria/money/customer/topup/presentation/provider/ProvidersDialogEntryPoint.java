/*
 * Fragment component entry for injecting TopUpProvidersDialog; HiltProvidersDialog casts its
 * component to this type on first attach.
 */
package com.talsaria.money.customer.topup.presentation.provider;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TopUpProvidersDialog.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface ProvidersDialogEntryPoint {
    void inject(TopUpProvidersDialog fragment);
}
