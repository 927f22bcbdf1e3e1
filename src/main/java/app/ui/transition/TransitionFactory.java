package app.ui.transition;

import app.image.cache.DataSource;

/**
 * Picks a transition for each load based on where the data came from.
 */
public interface TransitionFactory<R> {

  Transition<R> build(DataSource dataSource);
}
