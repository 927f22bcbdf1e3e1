/*
 * Dagger module in the activity-retained component that supplies LorreRioAgentsApi by having the
 * injected Retrofit instance create an implementation of that interface.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.province;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class ProvinceProvidesModule {
    @dagger.Provides
    public static app.remote.obvator.LorreRioAgentsApi provideLorreRioAgentsApi(retrofit2.Retrofit retrofit) {
        return retrofit.create(app.remote.obvator.LorreRioAgentsApi.class);
    }
}
