/*
 * Declares one suspending call that fetches a config as a JsonObject, or null.
 */
package com.talsaria.money.customer.splash.domain.usecases

import com.google.gson.JsonObject

interface SplashUseCase {
    suspend fun fetchConfig(localizeFileUrl: String?): JsonObject?
}
