/*
 * Hilt module in the ViewModel component with no bindings.
 */
package com.talsaria.money.customer.fundinvn.presentation.input;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
@dagger.Module
public abstract class FundInInputActivityModule {}
