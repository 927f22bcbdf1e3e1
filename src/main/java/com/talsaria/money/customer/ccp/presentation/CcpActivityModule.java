/*
 * Hilt module that builds the PaymentSessionApi Retrofit service in the activity-retained
 * component. The provider has no scope annotation, so each injection gets a new retrofit.create
 * proxy.
 */
package com.talsaria.money.customer.ccp.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class CcpActivityModule {
    @dagger.Provides
    public static telnoto.PaymentSessionApi providePaymentSessionApi(retrofit2.Retrofit retrofit) {
        return retrofit.create(telnoto.PaymentSessionApi.class);
    }
}
