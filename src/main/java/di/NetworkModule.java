package di;

import dagger.Module;
import dagger.hilt.InstallIn;

import lp.e;

/**
 * Installed in e but declares no bindings, so it adds nothing.
 */
@Module
@InstallIn(e.class)
public abstract class NetworkModule {
}
