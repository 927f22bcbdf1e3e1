package com.talsaria.money.customer.auth.presentation.scantopay;

import dagger.Module;
import dagger.hilt.InstallIn;

import lp.e;

@Module
@InstallIn(e.class)
public abstract class ScanToPayBindingModule {


}
