/*
 * Declares the instruction data source as one call that returns a nullable Flow of
 * BaseResponseModel values wrapping BankInstructionUseResponse.
 */
package com.talsaria.money.customer.fundininstruction.domain.repository;

import com.talsaria.money.customer.constant.model.response.BaseResponseModel;
import com.talsaria.money.customer.fundininstruction.data.response.BankInstructionUseResponse;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.Nullable;

public interface InstructionRepository {
    @Nullable
    Flow<BaseResponseModel<BankInstructionUseResponse>> observeInstructions();
}
