/*
 * Declares an empty Dagger module installed in the activity-retained component.
 */
package com.talsaria.money.android.obvator.presentation;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class AppSingletonModule {
}
