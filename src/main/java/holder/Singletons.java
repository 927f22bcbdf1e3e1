/*
 * Two nested subclasses, each with one eagerly created static INSTANCE that is never null, for
 * code that needs distinct fixed singletons.
 */
package holder;

import org.jetbrains.annotations.NotNull;

public abstract class Singletons {

    public static final class PrimaryHolder extends Singletons {
        @NotNull
        public static final PrimaryHolder INSTANCE = new PrimaryHolder();
    }

    public static final class SecondaryHolder extends Singletons {
        @NotNull
        public static final SecondaryHolder INSTANCE = new SecondaryHolder();
    }
}
