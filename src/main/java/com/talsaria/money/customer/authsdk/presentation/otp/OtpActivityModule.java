/*
 * Empty Hilt module installed in the activity-retained component; it adds no bindings.
 */
package com.talsaria.money.customer.authsdk.presentation.otp;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class OtpActivityModule {

}
