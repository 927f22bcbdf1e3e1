/*
 * Holds an injected FavoriteRepository as a public property and has no body.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.FavoriteRepository
import javax.inject.Inject

class GetAppSettingsUseCase @Inject constructor(val repository: FavoriteRepository)
