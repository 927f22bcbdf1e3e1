package com.talsaria.money.customer.kyc.feature.identity;

import components.SingletonComponent;
import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Installed in the singleton component. As it stands, it declares no bindings.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class KycIdentityProvidesModule {
}
