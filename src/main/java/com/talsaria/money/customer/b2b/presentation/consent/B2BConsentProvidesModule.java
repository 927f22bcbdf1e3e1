/*
 * Empty Dagger module installed in the activity-retained component; it provides no objects.
 */
package com.talsaria.money.customer.b2b.presentation.consent;


import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class B2BConsentProvidesModule {
}
