/*
 * Runs the checkUser request for a username, wrapping it in loading indicators and passing each
 * response to CheckUserCollector.
 */
package com.talsaria.money.customer.auth.presentation.welcome

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun WelcomeViewModel.checkUser(username: String) {
    sessionStore.authRepository.checkUser(username)
        .onStart { showLoading() }
        .catch { hideLoading() }
        .onCompletion { hideLoading() }
        .collect(CheckUserCollector(this, username))
}
