package com.talsaria.money.customer.base.presentation.contactsList;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Hilt binding module for the contact list feature.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class ContactListBindingModule {
    
}
