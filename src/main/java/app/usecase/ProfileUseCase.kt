package app.usecase

import auth.AuthRepository
import javax.inject.Inject

class ProfileUseCase@Inject constructor  (private val authRepository: AuthRepository) {}
