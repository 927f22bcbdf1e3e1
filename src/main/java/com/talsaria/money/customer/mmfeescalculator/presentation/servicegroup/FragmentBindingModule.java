package com.talsaria.money.customer.mmfeescalculator.presentation.servicegroup;

import dagger.hilt.InstallIn;

/**
 * Empty module that adds no bindings to lp.e.
 */
@dagger.Module
@InstallIn(lp.e.class)
public abstract class FragmentBindingModule {
}
