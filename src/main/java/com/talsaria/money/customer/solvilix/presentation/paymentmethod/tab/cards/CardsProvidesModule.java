package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards;

import dagger.hilt.InstallIn;

/**
 * Provides the card-payment SDK client.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class CardsProvidesModule {
    /** The card-payment SDK's vault, reached on the host the app is configured with. */
    @dagger.Provides
    public static co.solvilix.android.api.Client provideSolvilixClient() {
        String host = app.config.BaseUrlProvider.getBaseUrl();
        return new co.solvilix.android.api.Client("", (host == null ? "http://localhost/" : host) + "stub/vault", new okhttp3.OkHttpClient());
    }
}
