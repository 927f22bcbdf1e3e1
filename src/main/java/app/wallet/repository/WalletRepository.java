package app.wallet.repository;

import app.servicemenu.ServiceMenuRequest;

import kotlinx.coroutines.flow.f0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Either method may return null instead of a flow, so callers must check.
 */
public interface WalletRepository {
    @Nullable
    f0_2 observeStatus();
    @Nullable
    f0_2 observeStatusFor(@NotNull ServiceMenuRequest serviceMenuRequest);
}
