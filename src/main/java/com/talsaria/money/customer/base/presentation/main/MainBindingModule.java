package com.talsaria.money.customer.base.presentation.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;


/**
 * Binding module for the main screen.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class MainBindingModule {
}
