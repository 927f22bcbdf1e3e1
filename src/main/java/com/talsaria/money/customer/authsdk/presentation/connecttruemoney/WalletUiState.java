/*
 * UI state for the wallet connection screen; its one variant, Default, is a shared singleton.
 */
package com.talsaria.money.customer.authsdk.presentation.connecttruemoney;

import org.jetbrains.annotations.NotNull;

public abstract class WalletUiState {
    public static final class Default extends WalletUiState {
        @NotNull
        public static final WalletUiState.Default INSTANCE = new WalletUiState.Default();
    }
}
