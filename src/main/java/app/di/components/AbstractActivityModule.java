package app.di.components;

import dagger.hilt.InstallIn;

import lp.e;

@dagger.Module
@InstallIn({e.class})
public abstract class AbstractActivityModule {


}
