/*
 * Keeps an injected TrueWalletRepository in a public field and declares no methods.
 */
package auth

import app.auth.remote.TrueWalletRepository
import javax.inject.Inject

class TrueWalletUseCase @Inject constructor(@JvmField val trueWalletRepository: TrueWalletRepository)
