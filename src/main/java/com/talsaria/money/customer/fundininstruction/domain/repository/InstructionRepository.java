package com.talsaria.money.customer.fundininstruction.domain.repository;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.Nullable;

public interface InstructionRepository {
    /**
     * May return null, so callers must check before collecting.
     */
    @Nullable
    Flow observeInstructions();
}
