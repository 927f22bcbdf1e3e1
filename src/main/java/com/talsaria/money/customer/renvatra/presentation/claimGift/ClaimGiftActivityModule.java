package com.talsaria.money.customer.renvatra.presentation.claimGift;

import dagger.Module;
import dagger.hilt.InstallIn;

import lp.b_2;

/**
 * Has no provider methods, so installing it adds nothing to its component.
 */
@Module
@InstallIn({b_2.class})
public final class ClaimGiftActivityModule {
}
