/*
 * Supplies ChannelGatewayApi from an existing Retrofit binding. The provider is unscoped, so each
 * request calls retrofit.create again.
 */
package com.talsaria.money.customer.home.presentation.home;

import app.api.ChannelGatewayApi;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import retrofit2.Retrofit;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class HomeProvidesModule
{
    @Provides
    public static ChannelGatewayApi provideChannelGatewayApi(Retrofit retrofit) {
        return retrofit.create(ChannelGatewayApi.class);
    }
}
