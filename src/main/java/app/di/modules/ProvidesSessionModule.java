package app.di.modules;

import dagger.hilt.InstallIn;

import qp.a_2;

@dagger.Module
@InstallIn({a_2.class})
public final class ProvidesSessionModule {
}
