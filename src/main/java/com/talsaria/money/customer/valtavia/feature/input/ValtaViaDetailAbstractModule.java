package com.talsaria.money.customer.valtavia.feature.input;

import dagger.hilt.InstallIn;

/**
 * Declares no bindings, so installing it adds nothing to the component.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class ValtaViaDetailAbstractModule {}
