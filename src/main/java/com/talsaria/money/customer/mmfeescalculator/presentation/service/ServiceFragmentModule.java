package com.talsaria.money.customer.mmfeescalculator.presentation.service;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn({lp.b_2.class})
public final class ServiceFragmentModule {
}
