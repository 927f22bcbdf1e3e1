/*
 * Exposes a CashoutApi built by Retrofit in the activity-retained component. It has no scope
 * annotation, so each injection calls retrofit.create again.
 */
package com.talsaria.money.customer.valtavia.feature.input;

import dagger.hilt.InstallIn;

/**
 * Provides the cash-out code API.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class ValtaViaDetailModule {
    @dagger.Provides
    public static app.cashout.CashoutApi provideCashoutApi(retrofit2.Retrofit retrofit) {
        return retrofit.create(app.cashout.CashoutApi.class);
    }
}
