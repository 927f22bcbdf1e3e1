/*
 * Contract for a source of items, exposed as a raw Flow that may be null.
 */
package com.talsaria.money.customer.ccp.domain.repositories;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.Nullable;

public interface CcpRepository {
    @Nullable
    Flow getItemsFlow();
}
