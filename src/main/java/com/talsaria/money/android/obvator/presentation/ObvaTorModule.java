package com.talsaria.money.android.obvator.presentation;

import dagger.hilt.InstallIn;

/**
 * Declares no bindings yet; the InstallIn target picks the component it joins.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class ObvaTorModule {
}
