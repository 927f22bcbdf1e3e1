/*
 * Holds the constructor-injected OrderApi privately and exposes it unchanged through
 * getRepository, with no other logic.
 */
package app.domain.datapack

import api2.OrderApi
import javax.inject.Inject

class JalvaZoUseCaseC @Inject constructor(jalvaZoRepository: OrderApi) {
    private val repository: OrderApi

    init {
        this.repository = jalvaZoRepository
    }

    fun getRepository(): OrderApi {
        return repository
    }
}
