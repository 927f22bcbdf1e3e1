/*
 * Holds an AppComponent together with an ActivityRetainedComponentImpl in two final fields, each
 * set once by the constructor.
 */
package app.di2;

public final class ScopedDependencies {
  public final AppComponent source;
  public final ActivityRetainedComponentImpl scope;

  public ScopedDependencies(AppComponent source, ActivityRetainedComponentImpl scope) {
    this.source = source;
    this.scope = scope;
  }
}
