package com.talsaria.money.customer.announcement.feature.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Declares no bindings. Installing it only registers the module with its component.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class AnnouncementListBindingModule {
}
