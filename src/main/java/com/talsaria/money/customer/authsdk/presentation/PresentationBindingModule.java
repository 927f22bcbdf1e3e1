/*
 * Empty Hilt module installed in the activity-retained component, with no providers.
 */
package com.talsaria.money.customer.authsdk.presentation;


import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class PresentationBindingModule {
}
