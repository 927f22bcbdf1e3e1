/*
 * Wraps an injected IrRepository, exposing it unchanged through the repository property.
 */
package app.injection.usecase

import javax.inject.Inject

import n5.IrRepository

class RepositoryInjector @Inject constructor(val repository: IrRepository)
