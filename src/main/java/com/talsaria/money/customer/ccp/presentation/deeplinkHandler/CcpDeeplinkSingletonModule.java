package com.talsaria.money.customer.ccp.presentation.deeplinkHandler;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(lp.e.class)
public abstract class CcpDeeplinkSingletonModule {
}
