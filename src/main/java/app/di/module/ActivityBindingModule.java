package app.di.module;

import dagger.hilt.InstallIn;

import lp.e;

/**
 * Empty Hilt module; installing it adds no bindings to the graph.
 */
@dagger.Module
@InstallIn(e.class)
public abstract class ActivityBindingModule {
}
