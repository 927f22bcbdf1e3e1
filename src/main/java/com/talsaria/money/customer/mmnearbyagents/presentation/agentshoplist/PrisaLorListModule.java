package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist;

import dagger.hilt.InstallIn;

import lp.e;

@dagger.Module
@InstallIn(e.class)
public abstract class PrisaLorListModule {

}
