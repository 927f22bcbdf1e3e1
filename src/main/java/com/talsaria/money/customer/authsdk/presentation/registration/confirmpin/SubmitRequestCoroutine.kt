/*
 * Sends the PIN change for ConfirmPinViewModel.setPin and clears the loading flag directly. It
 * then emits Done, or Error with the resolved message, on eventFlow.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin

import request.ChangePinRequest

internal class SubmitRequestCoroutine(
    private val model: ConfirmPinViewModel,
    private val requestData: ChangePinRequest
) {
  suspend fun invoke() {
      val state = model.requestUseCase.authRepository.updatePassword(requestData)
      // setValue must run on the main thread, and viewModelScope's default dispatcher resumes the
      // coroutine there.
      model.loadingLiveData.setValue(false)
      if (state.status.isSuccessful) {
          model.eventFlow.emit(ConfirmPinState.Done)
      } else {
          model.eventFlow.emit(ConfirmPinState.Error(model.getErrorMessage(state.status)))
      }
  }

}
