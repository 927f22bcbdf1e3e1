/*
 * Exposes an IrRepository received through constructor injection as irRepository.
 */
package app.injection.usecase

import javax.inject.Inject

import n5.IrRepository

class IrRepositoryInjector @Inject constructor(val irRepository: IrRepository)
