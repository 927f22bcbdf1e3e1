/*
 * Models load results as subclasses: Flag carries one final boolean, while Empty holds nothing and
 * is shared through INSTANCE, though its implicit public constructor still allows other instances.
 */
package app.result.model;

import org.jetbrains.annotations.NotNull;

public abstract class LoadState {

    public LoadState() {}

    public static final class Flag extends LoadState {
        public final boolean enabled;

        public Flag(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static final class Empty extends LoadState {
        @NotNull public static final LoadState.Empty INSTANCE = new LoadState.Empty();
    }

}
