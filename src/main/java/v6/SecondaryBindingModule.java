package v6;

import dagger.Module;
import dagger.hilt.InstallIn;

import qp.a_2;

/**
 * Holds no bindings; anything added here is installed in a_2.
 */
@Module
@InstallIn(a_2.class)
public abstract class SecondaryBindingModule {
}
