package di;

import dagger.Module;
import dagger.hilt.InstallIn;

import qp.a_2;

/**
 * Installed in a_2 but declares no bindings, so it adds nothing.
 */
@Module
@InstallIn(a_2.class)
public abstract class AppModule2 {
}
