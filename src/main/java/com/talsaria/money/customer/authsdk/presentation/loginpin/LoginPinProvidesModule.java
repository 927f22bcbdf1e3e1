/*
 * Hilt module installed in the activity-retained component; as written it provides nothing.
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class LoginPinProvidesModule {
}
