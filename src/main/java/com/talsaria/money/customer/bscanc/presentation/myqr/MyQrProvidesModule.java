/*
 * Hilt module in the activity-retained component that turns the shared Retrofit into
 * implementations of QrCodeService and EventEmitterApi. Neither method is scoped, so each
 * injection calls retrofit.create again and gets a new instance.
 */
package com.talsaria.money.customer.bscanc.presentation.myqr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Provides the payment QR code and server-sent event APIs.
 */
@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class MyQrProvidesModule {
    @dagger.Provides
    public static app.events.QrCodeService provideQrCodeService(retrofit2.Retrofit retrofit) {
        return retrofit.create(app.events.QrCodeService.class);
    }

    @dagger.Provides
    public static app.events.EventEmitterApi provideEventEmitterApi(retrofit2.Retrofit retrofit) {
        return retrofit.create(app.events.EventEmitterApi.class);
    }
}
