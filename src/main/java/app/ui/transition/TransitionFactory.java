/*
 * Builds a Transition chosen by the DataSource the loaded data came from.
 */
package app.ui.transition;

import com.bumptech.glide.load.DataSource;

public interface TransitionFactory<R> {

  Transition<R> build(DataSource dataSource);
}
