/*
 * Dagger module installed in ActivityRetainedComponent; it declares no bindings.
 */
package com.talsaria.money.customer.kyc.feature.upgrade;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class KycUpgradeProvidesModule {
}
