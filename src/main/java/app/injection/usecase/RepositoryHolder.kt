/*
 * Keeps an IrRepository from constructor injection in the public property repository.
 */
package app.injection.usecase

import javax.inject.Inject

import n5.IrRepository

class RepositoryHolder @Inject constructor(val repository: IrRepository)
