/*
 * Creates ServiceApi by asking the graph's Retrofit instance for an implementation of the
 * interface. The method has no scope annotation, so each request for ServiceApi calls create
 * again.
 */
package com.talsaria.money.customer.mmfeescalculator.presentation.servicegroup;

import app.remote.api.ServiceApi;
import dagger.Provides;
import dagger.hilt.InstallIn;
import retrofit2.Retrofit;

/**
 * Provides the fees calculator's service API, installed in ActivityRetainedComponent.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class FragmentProvidesModule {
    @Provides
    public static ServiceApi provideServiceApi(Retrofit retrofit) {
        return retrofit.create(ServiceApi.class);
    }

}
