/*
 * Implements NearbyAgentService around an injected AuthApi, declaring no members of its own.
 */
package auth

import app.auth.remote.AuthApi
import javax.inject.Inject

class AuthInteractorImpl @Inject constructor(@JvmField val authRepository: AuthApi) :
    NearbyAgentService
