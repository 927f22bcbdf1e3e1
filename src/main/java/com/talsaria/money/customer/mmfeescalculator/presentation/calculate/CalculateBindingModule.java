/*
 * Empty Hilt module installed in the view model component; it adds no bindings.
 */
package com.talsaria.money.customer.mmfeescalculator.presentation.calculate;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
public abstract class CalculateBindingModule {
}
