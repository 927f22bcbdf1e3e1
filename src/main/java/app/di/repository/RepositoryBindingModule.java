/*
 * Empty abstract Hilt module for repositories, installed in the singleton component.
 */
package app.di.repository;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public abstract class RepositoryBindingModule {
}
