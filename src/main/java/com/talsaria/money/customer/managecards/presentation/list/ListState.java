/*
 * Screen states for the cards list; Loading and Empty each hold one shared instance, so callers
 * can compare states by identity.
 */
package com.talsaria.money.customer.managecards.presentation.list;

import org.jetbrains.annotations.NotNull;

public abstract class ListState {
    public static final class Loading extends ListState {
        @NotNull
        public static final ListState.Loading LOADING = new ListState.Loading();
    }

    public static final class Empty extends ListState {
        @NotNull
        public static final ListState.Empty EMPTY = new ListState.Empty();
    }
}
