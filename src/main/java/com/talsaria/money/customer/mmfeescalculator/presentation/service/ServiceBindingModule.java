package com.talsaria.money.customer.mmfeescalculator.presentation.service;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn({lp.e.class})
public abstract class ServiceBindingModule {
}
