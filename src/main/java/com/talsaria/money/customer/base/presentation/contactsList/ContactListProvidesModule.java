/*
 * Hilt module installed in the activity-retained component that declares no bindings.
 */
package com.talsaria.money.customer.base.presentation.contactsList;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ContactListProvidesModule {
    
}
