/*
 * Tells Hilt, within the ViewModel component, to supply ValtaViaRepositoryImpl wherever a
 * ValtaViaRepository is injected; the implementation must itself be injectable.
 */
package com.talsaria.money.customer.valtavia.feature.input;

import dagger.hilt.InstallIn;

/**
 * Binds the cash-out code repository.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class ValtaViaDetailAbstractModule {
    @dagger.Binds
    abstract com.talsaria.money.customer.valtavia.domain.repository.ValtaViaRepository bindValtaViaRepository(
            com.talsaria.money.customer.valtavia.domain.repository.ValtaViaRepositoryImpl impl);
}
