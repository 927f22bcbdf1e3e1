package com.talsaria.money.customer.ccp.presentation.subtype;

import components.ActivityScopedComponent;
import dagger.Module;
import dagger.hilt.InstallIn;

@InstallIn(ActivityScopedComponent.class)
@Module
public abstract class SubtypeActivityModule {
}
