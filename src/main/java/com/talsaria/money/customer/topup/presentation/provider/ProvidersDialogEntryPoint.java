package com.talsaria.money.customer.topup.presentation.provider;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * inject is called at most once, from HiltProvidersDialog.onAttach, with the dialog cast.
 */
@OriginatingElement(topLevelClass = TopUpProvidersDialog.class)
@InstallIn(lp.c_2.class)
@GeneratedEntryPoint
public interface ProvidersDialogEntryPoint {
    void inject(TopUpProvidersDialog fragment);
}
