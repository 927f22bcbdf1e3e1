/*
 * Provides UI states. Idle is shared through INSTANCE. Progress stores any int percent without
 * clamping it to a range.
 */
package app.domain.result;

import org.jetbrains.annotations.NotNull;

public abstract class UiEvent {

    public static final class Idle extends UiEvent {
        @NotNull

        public static final Idle INSTANCE = new Idle();
    }

    public static final class Progress extends UiEvent {
        public final int percent;

        public Progress(int percent) {
            this.percent = percent;
        }
    }
}
