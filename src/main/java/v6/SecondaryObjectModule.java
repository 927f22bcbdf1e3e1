package v6;

import dagger.Module;
import dagger.hilt.InstallIn;

import qp.a_2;

/**
 * Dagger Hilt Module
 */
@Module
@InstallIn(a_2.class)
public final class SecondaryObjectModule {
}
