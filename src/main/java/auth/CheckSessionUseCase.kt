/*
 * Keeps an injected AuthApi in a public field and declares no methods.
 */
package auth

import app.auth.remote.AuthApi
import javax.inject.Inject

class CheckSessionUseCase @Inject constructor(@JvmField val authRepository: AuthApi)
