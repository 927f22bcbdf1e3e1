/*
 * Receives an IrRepository by constructor injection and exposes it as repository.
 */
package app.injection.usecase

import javax.inject.Inject

import n5.IrRepository

class RepositoryUseCase @Inject constructor(val repository: IrRepository)
