package com.talsaria.money.customer.auth.presentation.fingerprint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

// Empty Hilt module.
@InstallIn(ViewModelComponent.class)
@dagger.Module
public abstract class FingerprintBindingModule {
}
