package com.talsaria.money.customer.superapp.presentation;

import components.PresentationComponent;
import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Holds no bindings. Anything added here is installed in PresentationComponent.
 */
@Module
@InstallIn(
    PresentationComponent.class
)
public abstract class PresentationActivityModule {
}
