package com.talsaria.money.customer.auth.presentation.fingerprint;

import dagger.hilt.InstallIn;

// Empty Hilt module.
@dagger.Module
@InstallIn(lp.b_2.class)
public final class FingerprintProvidesModule {
}
