/*
 * Provider module for SingletonComponent that defines no @Provides methods.
 */
package app.di.modules;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn({SingletonComponent.class})
public final class ProvidesSessionModule {
}
