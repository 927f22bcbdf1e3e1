/*
 * Holds a ProfileRepository, supplied by constructor injection, as customerProfile.
 */
package app.injection.usecase

import com.talsaria.money.customer.base.domain.repositories.ProfileRepository

import javax.inject.Inject

class CustomerProfileInjector @Inject constructor(val customerProfile: ProfileRepository)
