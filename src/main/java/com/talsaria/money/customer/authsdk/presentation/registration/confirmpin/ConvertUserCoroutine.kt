/*
 * Runs the convert-user request for ConfirmPinViewModel.convertUser and reports the result on
 * eventFlow. Loading is hidden whatever the result. On success, signup tracking runs before Done
 * is emitted. A profile id of 0 marks a new user, and a missing returned id is tracked as 0.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin

import request.UserConvertRequest

internal class ConvertUserCoroutine(
    private val model: ConfirmPinViewModel,
    val profileId: Int,
    val userConvertRequest: UserConvertRequest
) {

    suspend fun invoke() {
        val task = model.convertUserUseCase.authRepository.convertUser(profileId, userConvertRequest)
        model.hideLoading()
        if (task.status.isSuccessful) {
            // On success with null data, nothing is emitted.
            task.data?.let {
                model.trackSignup(userConvertRequest.profileInformation?.toMutableList(), profileId == 0, it.id ?: 0)
                model.eventFlow.emit(ConfirmPinState.Done)
            }
        } else {
            model.eventFlow.emit(ConfirmPinState.Error(model.getErrorMessage(task.status)))
        }
    }
}
