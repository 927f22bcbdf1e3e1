/*
 * Exposes an injected InstructionRepository as a public property of an injectable holder.
 */
package app.fundin2

import com.talsaria.money.customer.fundininstruction.domain.repository.InstructionRepository
import javax.inject.Inject

class FundInInstructionHolder @Inject constructor(val fundInInstructionRepository: InstructionRepository)
