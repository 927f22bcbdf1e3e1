package com.talsaria.money.customer.ccp.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(lp.b_2.class)
public final class CcpActivityModule {
}
