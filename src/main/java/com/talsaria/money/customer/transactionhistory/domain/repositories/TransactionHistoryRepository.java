/*
 * Contract for fetching transaction history for a given request, and the labels used for search,
 * each as a coroutine Flow.
 */
package com.talsaria.money.customer.transactionhistory.domain.repositories;

import request.TransactionListRequest;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TransactionHistoryRepository {
    @Nullable
    Flow getTransactionHistory(@NotNull TransactionListRequest request);

    @Nullable
    Flow getSearchLabels();
}
