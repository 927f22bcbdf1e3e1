package com.talsaria.money.customer.auth.presentation.scantopay;

import dagger.Module;
import dagger.hilt.InstallIn;

import lp.b_2;

@Module
@InstallIn(b_2.class)
public final class ScanToPayModule {

}
