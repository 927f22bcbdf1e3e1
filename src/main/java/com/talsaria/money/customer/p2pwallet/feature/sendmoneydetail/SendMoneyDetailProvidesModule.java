package com.talsaria.money.customer.p2pwallet.feature.sendmoneydetail;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Holds no provider methods, so it contributes no bindings.
 */
@Module
@InstallIn(lp.b_2.class)
public final class SendMoneyDetailProvidesModule {
}
