package app.di.provider;

import dagger.hilt.InstallIn;

/**
 * Empty Hilt module; any provider added here is installed into SingletonComponent.
 */
@dagger.Module
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public final class ApiModule {}
