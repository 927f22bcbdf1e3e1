package com.talsaria.money.customer.base.presentation.contactsList;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Hilt binding module for the contact list feature.
 */
@Module
@InstallIn(lp.e.class)
public abstract class ContactListBindingModule {
    
}
