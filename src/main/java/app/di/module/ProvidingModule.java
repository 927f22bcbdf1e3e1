package app.di.module;

import dagger.hilt.InstallIn;

/**
 * Empty Hilt module installed in qp.a_2; it contributes no bindings.
 */
@dagger.Module
@InstallIn(qp.a_2.class)
public final class ProvidingModule {
}
