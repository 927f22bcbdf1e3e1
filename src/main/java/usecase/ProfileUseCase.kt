/*
 * Passes a profile init request straight to the repository's initialize call and returns its
 * result unchanged.
 */
package usecase

import app.model.kyc.InitRequestModel
import javax.inject.Inject
import repository.ZolozRepositoryApi

class ProfileUseCase @Inject constructor(val repository: ZolozRepositoryApi) {

    fun submitProfile(request: InitRequestModel) = repository.initialize(request)
}
