/*
 * Dagger module in the activity-retained component that turns the Retrofit instance from the graph
 * into two API clients, one for the menu bar and one for the channel gateway. Retrofit creates
 * each client from its interface.
 */
package com.talsaria.money.customer.superapp.presentation;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Installed in ActivityRetainedComponent.
 */
@Module
@InstallIn(
    ActivityRetainedComponent.class
)
public final class PresentationAppModule {
    /**
     * The provider has no scope annotation, so each request for the client runs retrofit.create
     * again.
     */
    @dagger.Provides
    public static app.remote.menu.MenuBarApi provideMenuBarApi(retrofit2.Retrofit retrofit) {
        return retrofit.create(app.remote.menu.MenuBarApi.class);
    }

    @dagger.Provides
    public static api.ChannelGatewayApi provideChannelGatewayApi(retrofit2.Retrofit retrofit) {
        return retrofit.create(api.ChannelGatewayApi.class);
    }
}
