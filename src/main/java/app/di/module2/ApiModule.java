package app.di.module2;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no bindings and is installed in the qp.a_2 component.
 */
@Module
@InstallIn(qp.a_2.class)
public abstract class ApiModule {


}
