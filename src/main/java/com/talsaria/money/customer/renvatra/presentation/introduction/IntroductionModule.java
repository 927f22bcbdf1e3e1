/*
 * Empty Dagger module installed in ActivityRetainedComponent; it provides no bindings.
 */
package com.talsaria.money.customer.renvatra.presentation.introduction;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class IntroductionModule {
}
