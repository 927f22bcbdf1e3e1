/*
 * Exposes status as a Flow, either overall or for one ServiceMenuRequest; both methods may return
 * null.
 */
package app.wallet.repository;

import app.servicemenu.ServiceMenuRequest;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WalletRepository {
    @Nullable
    Flow observeStatus();
    @Nullable
    Flow observeStatusFor(@NotNull ServiceMenuRequest serviceMenuRequest);
}
