package v6;

import dagger.Module;
import dagger.hilt.InstallIn;

import lp.e;

/**
 * Holds no bindings; anything added here is installed in e.
 */
@Module
@InstallIn(e.class)
public abstract class SecondaryEntryModule {
}
