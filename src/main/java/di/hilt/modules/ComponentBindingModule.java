package di.hilt.modules;

import dagger.hilt.InstallIn;

import lp.e;

/**
 * Empty Hilt module installed in e. It declares no bindings.
 */
@dagger.Module
@InstallIn(e.class)
public abstract class ComponentBindingModule {
}
