package com.talsaria.money.customer.mmnearbyagents.presentation.township;

import dagger.hilt.InstallIn;

import lp.b_2;

@dagger.Module
@InstallIn(b_2.class)
public final class TownshipProvidesModule {

}
