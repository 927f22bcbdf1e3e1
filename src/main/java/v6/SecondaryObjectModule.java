package v6;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

/**
 * Dagger Hilt Module
 */
@Module
@InstallIn(SingletonComponent.class)
public final class SecondaryObjectModule {
}
