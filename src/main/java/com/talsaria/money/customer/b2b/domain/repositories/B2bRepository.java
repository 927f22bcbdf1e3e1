/*
 * Exposes status as a coroutine Flow, which may be null.
 */
package com.talsaria.money.customer.b2b.domain.repositories;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.Nullable;

public interface B2bRepository {
    @Nullable
    Flow observeStatus();
}
