/*
 * Injectable holder of an AuthRepository that declares no operations of its own.
 */
package app.usecase

import auth.AuthRepository
import javax.inject.Inject

class ProfileUseCase@Inject constructor  (val authRepository: AuthRepository) {}
