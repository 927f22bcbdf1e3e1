package com.talsaria.money.customer.onlinepayment.feature;

import dagger.hilt.InstallIn;

/**
 * Empty module; its InstallIn target alone places it.
 */
@dagger.Module
@InstallIn(lp.b_2.class)
public final class OnlinePaymentProvidesModule {
}
