/*
 * Base for screen states: Idle is a shared singleton, while each Error instance carries a message
 * that the no-argument constructor sets to an empty string.
 */
package com.talsaria.money.customer.base.common;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class UiState {

    public static final class Idle extends UiState {
        @NotNull
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Error extends UiState {
        @Nullable
        public final String message;

        public Error() {
            super();
            this.message = "";
        }
    }
}
