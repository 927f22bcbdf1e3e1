/*
 * Empty Hilt module installed in the view-model component; it adds no bindings.
 */
package com.talsaria.money.customer.authsdk.presentation.otp;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class OtpSingletonModule {

}
