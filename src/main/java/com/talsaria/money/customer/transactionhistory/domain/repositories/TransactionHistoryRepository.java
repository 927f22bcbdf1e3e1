package com.talsaria.money.customer.transactionhistory.domain.repositories;

import model.TransactionRequest;

import kotlinx.coroutines.flow.f0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Both methods may return null, so callers must check before using the result.
 */
public interface TransactionHistoryRepository {
    @Nullable
    f0_2 getTransactionHistory(@NotNull TransactionRequest request);

    @Nullable
    f0_2 getSearchLabels();
}
