package app.di.module2;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no bindings and is installed in the SingletonComponent component.
 */
@Module
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public final class AppModule2 {
}
