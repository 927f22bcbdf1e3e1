package app.usecase

import auth.AuthRepository
import javax.inject.Inject

class VerifyOtpUseCase @Inject constructor(private val authRepository: AuthRepository) {}
