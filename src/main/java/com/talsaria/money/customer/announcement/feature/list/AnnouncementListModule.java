package com.talsaria.money.customer.announcement.feature.list;

import dagger.hilt.InstallIn;

/**
 * Declares no bindings. Installing it only registers the module with its component.
 */
@dagger.Module
@InstallIn(lp.e.class)
public abstract class AnnouncementListModule {
}
