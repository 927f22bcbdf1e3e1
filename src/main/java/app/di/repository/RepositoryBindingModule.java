package app.di.repository;

import dagger.hilt.InstallIn;

/**
 * Abstract and empty, so it contributes no bindings to its component.
 */
@dagger.Module
@InstallIn(qp.a_2.class)
public abstract class RepositoryBindingModule {
}
