/*
 * Contract for applying a loaded resource through a ViewAdapter; it returns a boolean.
 */
package app.ui.transition;

public interface Transition<R> {

    boolean transition(R resource, ViewAdapter adapter);

    interface ViewAdapter {
    }
}
