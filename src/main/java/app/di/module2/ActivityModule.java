package app.di.module2;

import dagger.Module;
import dagger.hilt.InstallIn;

import lp.e;

/**
 * Declares no bindings and is installed in the lp.e component.
 */
@Module
@InstallIn(e.class)
public abstract class ActivityModule {

}
