package com.talsaria.money.customer.mmfeescalculator.presentation.servicegroup;

import dagger.hilt.InstallIn;

/**
 * Empty module with no provider methods, installed in lp.b_2.
 */
@dagger.Module
@InstallIn(lp.b_2.class)
public final class FragmentProvidesModule {

}
