package com.talsaria.money.customer.auth.presentation.fingerprint;

import dagger.hilt.InstallIn;

// Empty Hilt module.
@InstallIn(lp.e.class)
@dagger.Module
public abstract class FingerprintBindingModule {
}
