package app.di.binding;

import dagger.hilt.InstallIn;

/**
 * Empty Hilt module; any binding added here is installed into qp.a_2.
 */
@dagger.Module
@InstallIn(qp.a_2.class)
public abstract class ServiceBindingModule {}
