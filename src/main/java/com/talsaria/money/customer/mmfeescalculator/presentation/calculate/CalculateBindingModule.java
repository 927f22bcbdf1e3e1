package com.talsaria.money.customer.mmfeescalculator.presentation.calculate;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn({lp.e.class})
public abstract class CalculateBindingModule {
}
