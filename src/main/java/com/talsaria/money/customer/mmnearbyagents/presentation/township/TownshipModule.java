package com.talsaria.money.customer.mmnearbyagents.presentation.township;

import dagger.hilt.InstallIn;

import lp.e;

@dagger.Module
@InstallIn(e.class)
public abstract class TownshipModule {

}
