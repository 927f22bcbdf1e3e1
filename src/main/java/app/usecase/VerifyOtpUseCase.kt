package app.usecase

import app.repository.AuthRepository
import javax.inject.Inject

class VerifyOtpUseCase @Inject constructor(private val authRepository: AuthRepository) {}
