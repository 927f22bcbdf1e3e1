/*
 * Holds an injected SharedRepository and exposes it as a public property.
 */
package app.home

import homerepository.SharedRepository
import javax.inject.Inject

class HistoryRepositoryHolder @Inject constructor(val repository: SharedRepository)
