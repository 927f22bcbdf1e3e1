package app.di.module;

import dagger.hilt.InstallIn;

/**
 * Empty Hilt module installed in SingletonComponent; it contributes no bindings.
 */
@dagger.Module
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public abstract class BindingModule {
}
