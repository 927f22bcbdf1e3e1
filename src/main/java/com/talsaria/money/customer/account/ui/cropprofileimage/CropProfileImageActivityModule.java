package com.talsaria.money.customer.account.ui.cropprofileimage;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * This module is empty, so installing it contributes no bindings.
 */
@Module
@InstallIn({lp.b_2.class})
public final class CropProfileImageActivityModule {
}
