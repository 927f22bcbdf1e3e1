/*
 * Abstract Dagger module installed in SingletonComponent, with no binding declarations.
 */
package app.di.modules;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn({SingletonComponent.class})
public abstract class AbstractSessionModule {

}
