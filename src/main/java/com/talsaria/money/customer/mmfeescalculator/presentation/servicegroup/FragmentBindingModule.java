package com.talsaria.money.customer.mmfeescalculator.presentation.servicegroup;

import dagger.hilt.InstallIn;

/**
 * Empty module that adds no bindings to ViewModelComponent.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class FragmentBindingModule {
}
