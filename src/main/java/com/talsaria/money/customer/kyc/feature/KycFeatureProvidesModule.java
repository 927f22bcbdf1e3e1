/*
 * Creates the KycApi client from the injected Retrofit instance, installed in the
 * activity-retained component so that view model scopes below it can use it.
 */
package com.talsaria.money.customer.kyc.feature;

import app.kyc.api.KycApi;

import dagger.Provides;
import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class KycFeatureProvidesModule {

    @Provides
    public static KycApi provideKycApi(retrofit2.Retrofit retrofit) {
        return retrofit.create(KycApi.class);
    }
}
