/*
 * Tells Hilt which concrete repositories satisfy the auth interfaces inside ViewModelComponent. A
 * ViewModel that asks for AuthApi gets AuthRepositoryImpl, and one that asks for
 * TrueWalletRepository gets TrueConnectAuthRepository.
 */
package com.talsaria.money.customer.auth.presentation;

import app.auth.remote.AuthApi;
import app.auth.remote.TrueWalletRepository;
import com.talsaria.money.customer.auth.data.repository.AuthRepositoryImpl;
import com.talsaria.money.customer.auth.data.repository.TrueConnectAuthRepository;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class AuthBindModule {
    /**
     * Requires that Hilt can build AuthRepositoryImpl itself, for example through an injectable
     * constructor.
     */
    @Binds
    public abstract AuthApi bindAuthApi(AuthRepositoryImpl impl);

    @Binds
    public abstract TrueWalletRepository bindTrueWalletRepository(TrueConnectAuthRepository impl);
}
