package v6;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

/**
 * Holds no bindings; anything added here is installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class SecondaryBindingModule {
}
