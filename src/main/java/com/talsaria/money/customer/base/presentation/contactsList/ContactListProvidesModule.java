package com.talsaria.money.customer.base.presentation.contactsList;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no provider methods, so it adds no bindings to the graph.
 */
@Module
@InstallIn(lp.b_2.class)
public final class ContactListProvidesModule {
    
}
