/*
 * Declares an empty Hilt module in the activity-retained component, so it adds no bindings.
 */
package com.talsaria.money.customer.solvilix.presentation;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class PresentationActivityModule {
}
