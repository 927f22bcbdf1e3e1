package com.talsaria.money.customer.account.ui.cropprofileimage;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * This module declares no bindings, so installing it adds nothing to the component.
 */
@Module
@InstallIn({lp.e.class})
public abstract class CropProfileImageModule {
}
