/*
 * Hilt module for the view model scope whose single @Binds method hands BsCancelRepositoryImpl to
 * anything that asks for BscancRepository, with no provider body needed.
 */
package com.talsaria.money.customer.bscanc.presentation.myqr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Binds the payment QR code repository.
 */
@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class MyQrBindingModule {
    @dagger.Binds
    abstract com.talsaria.money.customer.bscanc.domain.repository.BscancRepository bindBscancRepository(
            com.talsaria.money.customer.bscanc.domain.repository.BsCancelRepositoryImpl impl);
}
