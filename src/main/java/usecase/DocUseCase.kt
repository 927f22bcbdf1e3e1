/*
 * Passes a check-result request straight to the repository and returns its result unchanged.
 */
package usecase

import app.model.kyc.CheckResultRequestModel
import javax.inject.Inject
import repository.ZolozRepositoryApi

class DocUseCase @Inject constructor(val repository: ZolozRepositoryApi) {

    fun checkResult(request: CheckResultRequestModel) = repository.checkResult(request)
}
