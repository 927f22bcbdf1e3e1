/*
 * Injectable holder of a TrueWalletRepository that adds no behaviour of its own.
 */
package app.usecase

import app.auth.remote.TrueWalletRepository
import javax.inject.Inject

class TrueWalletUseCase @Inject constructor(
    val trueWalletRepository: TrueWalletRepository
) {}
