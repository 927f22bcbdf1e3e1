package di.scoped;

import dagger.hilt.InstallIn;

/**
 * Empty Hilt module installed in SingletonComponent. It declares no bindings.
 */
@dagger.Module
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public final class ActivityScopedModule {
}
