/*
 * Empty Hilt module installed in the activity-retained component; it adds no bindings.
 */
package com.talsaria.money.customer.mmfeescalculator.presentation.service;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
public final class ServiceFragmentModule {
}
