package com.talsaria.money.customer.fundininstruction.domain.repository;

import kotlinx.coroutines.flow.f0_2;

import org.jetbrains.annotations.Nullable;

public interface InstructionRepository {
    /**
     * May return null, so callers must check before collecting.
     */
    @Nullable
    f0_2 observeInstructions();
}
