/*
 * Supplies PaymentApi by asking the injected Retrofit to implement it; the method is unscoped, so
 * each injection point gets a fresh create call.
 */
package com.talsaria.money.customer.p2pwallet.feature.receivemoney;

import app.network2.PaymentApi;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import retrofit2.Retrofit;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class ReceiveMoneyProvidesModule {
    @Provides
    public static PaymentApi providePaymentApi(Retrofit retrofit) {
        return retrofit.create(PaymentApi.class);
    }
}
