package di;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

/**
 * Installed in SingletonComponent but declares no bindings, so it adds nothing.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class AppModule2 {
}
