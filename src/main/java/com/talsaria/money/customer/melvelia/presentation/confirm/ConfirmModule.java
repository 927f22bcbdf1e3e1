package com.talsaria.money.customer.melvelia.presentation.confirm;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Declares no bindings, so installing it in ViewModelComponent adds nothing.
 */
@Module
@InstallIn({ViewModelComponent.class})
public abstract class ConfirmModule {
}
