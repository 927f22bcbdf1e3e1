/*
 * Implements BeneficiaryDataSource while only holding an injected IrRepository, declaring nothing
 * else.
 */
package app.injection.usecase

import javax.inject.Inject

import n5.IrRepository

class IrRepositoryUseCase @Inject constructor(val irRepository: IrRepository) : BeneficiaryDataSource
