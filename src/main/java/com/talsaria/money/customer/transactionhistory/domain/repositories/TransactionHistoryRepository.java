package com.talsaria.money.customer.transactionhistory.domain.repositories;

import model.TransactionRequest;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Both methods may return null, so callers must check before using the result.
 */
public interface TransactionHistoryRepository {
    @Nullable
    Flow getTransactionHistory(@NotNull TransactionRequest request);

    @Nullable
    Flow getSearchLabels();
}
