package com.talsaria.money.customer.auth.presentation.connecttruemoney;

import org.jetbrains.annotations.NotNull;

/**
 * Base type for connect TrueMoney actions.
 */
public abstract class ConnectAction {

    /**
     * The default action.
     */
    public static final class Default extends ConnectAction {
        /**
         * Default has no state, so this one shared instance stands for every default action.
         */
        @NotNull
        public static final ConnectAction.Default INSTANCE = new ConnectAction.Default();
    }
}
