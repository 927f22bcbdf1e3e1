/*
 * Transition that does nothing and returns false, unlike DrawableCrossFadeTransition, which
 * returns true after setting the drawable. It comes with a shared INSTANCE and a factory that
 * always returns it.
 */
package app.ui.transition;

import com.bumptech.glide.load.DataSource;

public final class NoTransition<R> implements Transition<R> {

    public static final NoTransition<?> INSTANCE = new NoTransition<>();
    public static final NoTransitionFactory FACTORY = new NoTransitionFactory<>();

    @Override
    public boolean transition(R resource, Transition.ViewAdapter adapter) {
        return false;
    }

    public static final class NoTransitionFactory<R> implements TransitionFactory<R> {
        @Override
        public Transition<R> build(DataSource dataSource) {
            // This unchecked cast works for any R because NoTransition holds no R-typed state.
            return (Transition<R>) NoTransition.INSTANCE;
        }
    }
}
