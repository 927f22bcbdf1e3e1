package com.talsaria.money.android.obvator.presentation;

import dagger.hilt.InstallIn;

/**
 * Declares no bindings yet; the InstallIn target picks the component it joins.
 */
@dagger.Module
@InstallIn(lp.e.class)
public abstract class ObvaTorModule {
}
