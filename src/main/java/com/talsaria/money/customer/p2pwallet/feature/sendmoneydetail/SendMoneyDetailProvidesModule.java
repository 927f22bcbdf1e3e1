package com.talsaria.money.customer.p2pwallet.feature.sendmoneydetail;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Holds no provider methods, so it contributes no bindings.
 */
@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class SendMoneyDetailProvidesModule {
}
