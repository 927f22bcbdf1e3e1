/*
 * Hilt module in the view-model component that satisfies every AuthRepository request in a view
 * model with CustomerAuthRepository.
 */
package com.talsaria.money.customer.authsdk.presentation;


import auth.AuthRepository;
import com.talsaria.money.customer.authsdk.data.repository.CustomerAuthRepository;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class AbstractPresentationModule {
    /**
     * A view model that asks for AuthRepository gets the CustomerAuthRepository that Dagger builds
     * for it.
     */
    @Binds
    public abstract AuthRepository bindAuthRepository(CustomerAuthRepository impl);
}
