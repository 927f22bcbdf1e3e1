package app.usecase

import app.repository.AuthRepository
import javax.inject.Inject

class RefreshTokenUseCase @Inject constructor(private val authRepository: AuthRepository) {}
