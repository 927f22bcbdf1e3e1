package app.di.api;

import dagger.hilt.InstallIn;

/**
 * Final and empty; installing it adds nothing to the component graph.
 */
@dagger.Module
@InstallIn(qp.a_2.class)
public final class ApiProvidesModule {
}
