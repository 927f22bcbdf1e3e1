package com.talsaria.money.customer.mmcashout.presentation.menulist;

import dagger.Module;
import dagger.hilt.InstallIn;

import hiltcomponents.ActivityComponent;

/**
 * This module is empty; any bindings added here would be scoped per activity.
 */
@Module
@InstallIn({ActivityComponent.class})
public abstract class MenuListBindingModule {
}
