/*
 * Supplies the service API interface, built by Retrofit from the shared Retrofit instance, in the
 * activity-retained component.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist;

import api.AllServicesHost;
import retrofit2.Retrofit;
import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class TransactionListProvidesModule {
    @dagger.Provides
    public static AllServicesHost provideAllServicesHost(Retrofit retrofit) {
        // Without a scope annotation, each injection request creates a new proxy.
        return retrofit.create(AllServicesHost.class);
    }
}
