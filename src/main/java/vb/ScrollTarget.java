/*
 * Scroll destinations of two kinds. Fixed places (Top, Bottom, Center, Nearest) are shared
 * singletons, and Pixels and Items each carry a long amount in value. Code that uses a
 * ScrollTarget tells the cases apart by their type.
 */
package vb;

import org.jetbrains.annotations.NotNull;

public abstract class ScrollTarget {

    public static final class Top extends ScrollTarget {
        @NotNull
        public static final Top INSTANCE = new Top();
    }

    public static final class Bottom extends ScrollTarget {
        @NotNull
        public static final Bottom INSTANCE = new Bottom();
    }

    public static final class Center extends ScrollTarget {
        @NotNull
        public static final Center INSTANCE = new Center();
    }

    public static final class Pixels extends ScrollTarget {
        public final long value;
        public Pixels(long value) {
            this.value = value;
        }
    }

    public static final class Items extends ScrollTarget {
        public final long value;
        public Items(long value) {
            this.value = value;
        }
    }

    public static final class Nearest extends ScrollTarget {
        @NotNull
        public static final Nearest INSTANCE = new Nearest();
    }
}
