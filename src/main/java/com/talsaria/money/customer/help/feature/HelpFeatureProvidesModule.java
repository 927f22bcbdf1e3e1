package com.talsaria.money.customer.help.feature;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Installed in ActivityRetainedComponent; it has no provider methods.
 */
@Module
@InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
public final class HelpFeatureProvidesModule {
}
