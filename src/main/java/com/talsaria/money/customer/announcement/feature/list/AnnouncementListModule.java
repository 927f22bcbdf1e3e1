package com.talsaria.money.customer.announcement.feature.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Declares no bindings. Installing it only registers the module with its component.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class AnnouncementListModule {
}
