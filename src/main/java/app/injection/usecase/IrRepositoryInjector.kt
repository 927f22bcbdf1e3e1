package app.injection.usecase

import javax.inject.Inject

import repository.IrRepository

/**
 * Injectable holder exposing the IrRepository it receives; contains no logic.
 */
class IrRepositoryInjector @Inject constructor(val irRepository: IrRepository)
