package di.hilt.modules;

import dagger.hilt.InstallIn;

/**
 * Empty Hilt module installed in qp.a_2. It declares no bindings.
 */
@dagger.Module
@InstallIn(qp.a_2.class)
public abstract class AbstractSingletonModule {
}
