/*
 * Hilt module installed in the ActivityRetainedComponent; it has no provides methods or bindings,
 * so it adds nothing to that component.
 */
package com.talsaria.money.customer.kyc.feature.identity;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class KycIdentityProvidesModule {
}
