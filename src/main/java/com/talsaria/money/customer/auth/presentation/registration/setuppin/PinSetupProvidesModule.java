/*
 * Dagger Hilt module installed in the activity-retained component. Its empty body contributes no
 * bindings.
 */
package com.talsaria.money.customer.auth.presentation.registration.setuppin;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class PinSetupProvidesModule {
}
