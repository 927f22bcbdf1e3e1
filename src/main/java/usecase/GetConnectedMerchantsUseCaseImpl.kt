/*
 * Injectable holder of an AccountSettingsImpl repository that adds no methods of its own.
 */
package usecase

import javax.inject.Inject
import repository.AccountSettingsImpl

class GetConnectedMerchantsUseCaseImpl @Inject constructor(val repository: AccountSettingsImpl)
