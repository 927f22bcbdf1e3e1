package com.talsaria.money.customer.authsdk.presentation.connecttruemoney;

import components.SingletonComponent;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Empty Hilt module installed in the singleton component; it declares no bindings.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class TrueMoneyWalletProvidesModule {
}
