package app.lorrerio.di

import app.nearby.api.ObvaTorApi

import javax.inject.Inject

/**
 * Only holds the injected ObvaTorApi and has no methods of its own.
 */
class LorreRioAgentsDetailUseCase @Inject constructor(val lorreRioAgentsRepository: ObvaTorApi)
