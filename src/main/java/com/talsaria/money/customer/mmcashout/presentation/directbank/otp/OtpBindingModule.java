/*
 * Hilt module installed in ViewModelComponent that declares no bindings, so it adds nothing to
 * that component.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.otp;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class OtpBindingModule {
}
