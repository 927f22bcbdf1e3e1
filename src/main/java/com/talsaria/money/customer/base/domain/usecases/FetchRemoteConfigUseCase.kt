/*
 * Exposes an injected ConfigRepository as a public property and declares no methods.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.network.domain.ConfigRepository
import javax.inject.Inject

class FetchRemoteConfigUseCase @Inject constructor(val remoteConfigProvider: ConfigRepository)
