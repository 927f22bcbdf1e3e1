package app.usecase

import app.repository.TrueWalletRepository
import javax.inject.Inject

class TrueWalletUseCase @Inject constructor(
    private val trueWalletRepository: TrueWalletRepository
) {}
