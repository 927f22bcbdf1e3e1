package com.talsaria.money.customer.mmrateagents.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * This module declares no bindings; it only installs into the annotated component.
 */
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
@Module
public abstract class RateAgentsModule {
}
