package com.talsaria.money.customer.mmnearbyagents.presentation.province;

import dagger.hilt.InstallIn;

import lp.e;

@dagger.Module
@InstallIn(e.class)
public abstract class ProvinceModule {

}
