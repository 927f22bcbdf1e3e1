package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards;

import dagger.hilt.InstallIn;

/**
 * Provides nothing yet; only the InstallIn target ties it in.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class CardsProvidesModule {
}
