package com.talsaria.money.customer.auth.presentation.registration.confirmpin

import com.talsaria.money.customer.auth.data.entity.request.UserConvertRequest
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.ConfirmPinViewModel.Companion.extractStatusMessage
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.ConfirmPinViewModel.Companion.trackRegistrationComplete
import com.talsaria.money.customer.auth.data.entity.response.CreateUserResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * This class is handling the attempt to convert an existing customer into a registered user
 *
 * @property customerId id of the customer to convert
 * @property viewModel the viewModel to track registration event and process the result
 * @property userConvertRequest the convert request
 * @constructor Create ConvertUserTask
 */
internal class ConvertUserTask(
    private val viewModel: ConfirmPinViewModel,
    private val customerId: Int,
    private val userConvertRequest: UserConvertRequest
) {

  /**
   * Loading shows when collection starts and hides on completion. An exception from the flow is
   * caught and only hides loading, so no state is emitted for it.
   */
  suspend fun run() {
    viewModel.preferencesStore.authRepository.convertUser(customerId, userConvertRequest)
        .onStart { viewModel.showLoading() }
        .catch { viewModel.hideLoading() }
        .onCompletion { viewModel.hideLoading() }
        .collect { baseResponseModel: BaseResponseModel<CreateUserResponse> ->
          if (baseResponseModel.status.isSuccessful) {
            // A successful status with null data emits nothing.
            baseResponseModel.data?.run {
              // The last flag is true only when the returned id matches the customer id being
              // converted.
              viewModel.trackRegistrationComplete(id, userConvertRequest.profileInformation?.toMutableList(), id == customerId)
              viewModel.eventsFlow.emit(ConfirmPinState.Loading)
            }
          } else {
            viewModel.eventsFlow.emit(ConfirmPinState.Error(viewModel.extractStatusMessage(baseResponseModel.status)))
          }
        }
  }
}
