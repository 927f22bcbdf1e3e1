package com.talsaria.money.customer.ccp.presentation.consent;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(lp.e.class)
public abstract class ConsentSingletonModule {
}
