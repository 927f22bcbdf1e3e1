package com.talsaria.money.customer.bscanc.presentation.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Declares no bindings; any added here are installed in ViewModelComponent.
 */
@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class OtpBindingModule {
}
