/*
 * Empty module installed in the activity-retained component; it contributes no bindings at all.
 */
package com.talsaria.money.customer.authsdk.presentation.welcome;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class WelcomeProvidesModule {

}
