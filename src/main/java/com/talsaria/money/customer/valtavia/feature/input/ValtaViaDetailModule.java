package com.talsaria.money.customer.valtavia.feature.input;

import dagger.hilt.InstallIn;

/**
 * Has no provider methods, so it contributes no bindings.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class ValtaViaDetailModule {}
