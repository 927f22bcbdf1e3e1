/*
 * Abstract state type whose only case here is Idle, held as one shared INSTANCE.
 */
package app.model.result;

import org.jetbrains.annotations.NotNull;

public abstract class ResultState {

    public static final class Idle extends ResultState {
        @NotNull
        public static final Idle INSTANCE = new Idle();
    }
}
