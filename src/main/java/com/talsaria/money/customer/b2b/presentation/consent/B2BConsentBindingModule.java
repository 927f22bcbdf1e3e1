package com.talsaria.money.customer.b2b.presentation.consent;

import components.ActivityComponent;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Installed in the activity component, but contributes no bindings.
 */
@Module
@InstallIn(ActivityComponent.class)
abstract public class B2BConsentBindingModule {
}
