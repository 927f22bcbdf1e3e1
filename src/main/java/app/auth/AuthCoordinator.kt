/*
 * Injectable holder that exposes a BscancRepository as authRepository.
 */
package app.auth

import com.talsaria.money.customer.bscanc.domain.repository.BscancRepository
import javax.inject.Inject

public class AuthCoordinator 
@Inject 
constructor(val authRepository: BscancRepository)
