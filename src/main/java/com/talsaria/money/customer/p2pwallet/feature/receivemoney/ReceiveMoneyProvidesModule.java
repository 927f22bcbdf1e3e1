package com.talsaria.money.customer.p2pwallet.feature.receivemoney;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Holds no provider methods, so it contributes no bindings when installed.
 */
@Module
@InstallIn(lp.b_2.class)
public final class ReceiveMoneyProvidesModule {
}
