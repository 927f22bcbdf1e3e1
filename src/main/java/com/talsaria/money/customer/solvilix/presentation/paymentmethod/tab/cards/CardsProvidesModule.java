package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards;

import dagger.hilt.InstallIn;

/**
 * Provides nothing yet; only the InstallIn target ties it in.
 */
@dagger.Module
@InstallIn(lp.b_2.class)
public final class CardsProvidesModule {
}
