/*
 * Injectable use case exposing the fee calculator repository as a public property.
 */
package fees.injection

import javax.inject.Inject

import feescalculator.EvmeRelCalculatorRepository

class FeesCalculationUseCase @Inject constructor(val evmeRelCalculatorRepository: EvmeRelCalculatorRepository)
