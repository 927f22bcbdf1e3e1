package app.di.repository;

import dagger.hilt.InstallIn;

import lp.e;

/**
 * Abstract and empty, so it contributes no bindings to its component.
 */
@dagger.Module
@InstallIn(e.class)
public abstract class ViewModelBindingModule {
}
