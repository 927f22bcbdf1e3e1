/*
 * Empty final Hilt module installed in the singleton component; provides nothing.
 */
package app.di.api;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public final class ApiProvidesModule {
}
