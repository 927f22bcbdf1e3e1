package com.talsaria.money.customer.announcement.feature.detail;

import dagger.hilt.InstallIn;

/**
 * Declares no bindings. Installing it only registers the module with its component.
 */
@dagger.Module
@InstallIn(lp.b_2.class)
public final class AnnouncementDetailBindingModule {
}
