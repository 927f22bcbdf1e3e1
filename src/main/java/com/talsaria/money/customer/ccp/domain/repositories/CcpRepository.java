package com.talsaria.money.customer.ccp.domain.repositories;

import kotlinx.coroutines.flow.f0_2;

import org.jetbrains.annotations.Nullable;

/**
 * Callers must handle a null return, since the flow is marked Nullable.
 */
public interface CcpRepository {
    @Nullable
    f0_2 getItemsFlow();
}
