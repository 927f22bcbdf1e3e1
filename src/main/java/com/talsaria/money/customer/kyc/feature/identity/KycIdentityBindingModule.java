package com.talsaria.money.customer.kyc.feature.identity;

import components.ActivityComponent;
import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Installed in the activity component. As it stands, it declares no bindings.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class KycIdentityBindingModule {
}
