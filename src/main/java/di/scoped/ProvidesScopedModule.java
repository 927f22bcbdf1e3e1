package di.scoped;

import dagger.hilt.InstallIn;

/**
 * Empty Hilt module installed in qp.a_2. It declares no bindings.
 */
@dagger.Module
@InstallIn(qp.a_2.class)
public final class ProvidesScopedModule {
}
