package com.talsaria.money.customer.mmfeescalculator.presentation.calculate;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn({lp.b_2.class})
public final class CalculateFragmentModule {
}
