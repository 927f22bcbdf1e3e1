package com.talsaria.money.customer.renvatra.presentation.introduction;

import dagger.hilt.InstallIn;

/**
 * Holds no bindings. It only registers a module for the component named in InstallIn.
 */
@dagger.Module
@InstallIn(lp.b_2.class)
public final class IntroductionModule {
}
