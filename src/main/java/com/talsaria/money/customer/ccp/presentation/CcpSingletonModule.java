package com.talsaria.money.customer.ccp.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;

import lp.e;

@Module
@InstallIn(e.class)
public abstract class CcpSingletonModule {
}
