/*
 * Holds an injected FavoriteRepository as its only member and declares no methods.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.FavoriteRepository
import javax.inject.Inject

class FavoriteUseCase @Inject constructor(
    val repository: FavoriteRepository
)
