/*
 * Creates Retrofit proxies for AuthApiService and TrueConnectWalletService from the Retrofit
 * instance injected into ActivityRetainedComponent. Neither method has a scope annotation, so each
 * injection point calls retrofit.create again.
 */
package com.talsaria.money.customer.auth.presentation;

import api.TrueConnectWalletService;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import remote.AuthApiService;
import retrofit2.Retrofit;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class AuthProvideModule {
    @Provides
    public static AuthApiService provideAuthApiService(Retrofit retrofit) {
        return retrofit.create(AuthApiService.class);
    }

    @Provides
    public static TrueConnectWalletService provideTrueConnectWalletService(Retrofit retrofit) {
        return retrofit.create(TrueConnectWalletService.class);
    }
}
