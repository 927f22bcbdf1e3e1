package app.di.modules;

import dagger.hilt.InstallIn;

import lp.e;

@dagger.Module
@InstallIn({e.class})
public abstract class AbstractServiceModule {
}
