package com.talsaria.money.customer.p2pwallet.feature.receivemoney;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Holds no provider methods, so it contributes no bindings when installed.
 */
@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class ReceiveMoneyProvidesModule {
}
