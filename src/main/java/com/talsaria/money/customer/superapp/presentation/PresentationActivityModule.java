package com.talsaria.money.customer.superapp.presentation;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Holds no bindings. Anything added here is installed in ViewModelComponent.
 */
@Module
@InstallIn(
    ViewModelComponent.class
)
public abstract class PresentationActivityModule {
}
