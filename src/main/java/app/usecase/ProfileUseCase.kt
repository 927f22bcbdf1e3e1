package app.usecase

import app.repository.AuthRepository
import javax.inject.Inject

class ProfileUseCase@Inject constructor  (private val authRepository: AuthRepository) {}
