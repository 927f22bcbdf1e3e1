/*
 * Hilt module, installed in the activity-retained component, that builds RenvaTraApi from the
 * injected Retrofit instance.
 */
package com.talsaria.money.customer.renvatra.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Provides the money-drop API.
 */
@Module
@InstallIn({ActivityRetainedComponent.class})
public final class RenvaTraComponentModule {
    @dagger.Provides
    public static app.renvatra.RenvaTraApi provideRenvaTraApi(retrofit2.Retrofit retrofit) {
        // The method is unscoped, so every injection point gets a fresh Retrofit-generated
        // implementation of the interface.
        return retrofit.create(app.renvatra.RenvaTraApi.class);
    }
}
