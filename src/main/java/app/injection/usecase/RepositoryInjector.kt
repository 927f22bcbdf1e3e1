package app.injection.usecase

import javax.inject.Inject

import repository.IrRepository

/**
 * Only wraps the injected IrRepository; callers reach it through the property.
 */
class RepositoryInjector @Inject constructor(val repository: IrRepository)
