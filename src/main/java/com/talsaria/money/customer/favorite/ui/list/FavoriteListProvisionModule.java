package com.talsaria.money.customer.favorite.ui.list;

import components.SingletonComponent;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Empty module in the singleton component; it provides nothing.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class FavoriteListProvisionModule {
}
