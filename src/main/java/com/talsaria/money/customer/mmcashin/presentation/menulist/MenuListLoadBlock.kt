package com.talsaria.money.customer.mmcashin.presentation.menulist

import account.Account
import api.ApiConstants
import app.response.BankLinkStatusResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * [MenuListLoadBlock] contains `invoke` function needed by load this block implementation
 */
class MenuListLoadBlock(private val viewModel: SelteRioInMenuListViewModel) {

  suspend operator fun invoke() {
    @Suppress("UNCHECKED_CAST")
    val flow = viewModel.repository.observeStatus() as Flow<BaseResponseModel<BankLinkStatusResponse>>
    // Loading is hidden in both catch and onCompletion. A thrown error is caught here and maps
    // to None, like an unsuccessful status.
    flow.onStart {
      viewModel.showLoading()
    }.catch {
      viewModel.hideLoading()
      viewModel.servicesFlow.emit(
        Account.None
      )
    }.onCompletion {
      viewModel.hideLoading()
    }.collect { cashInAccounts ->
      val data = cashInAccounts.data
      if (cashInAccounts.status.isSuccessful) {
        if (data != null) {

          val accountFiltered = data.banks?.filter {
            it?.name.orEmpty().contains(ApiConstants.MAB.value)
          }

          if (!accountFiltered.isNullOrEmpty()) {
            // Only the first matching bank is used. A missing number or an empty decrypt result
            // gives None, not NotLinked.
            val accountNumber: String = accountFiltered[0]?.accountNumber.orEmpty()
            val decrypted = viewModel.decryptionUtil.decrypt(accountNumber)
            val registerSource = accountFiltered[0]?.registerSource.orEmpty()
            if (decrypted.isNullOrEmpty()) {
              viewModel.servicesFlow.emit(
                Account.None
              )
            } else {
              viewModel.servicesFlow.emit(
                Account.Numbered(decrypted, registerSource)
              )
            }
          } else {
            // No bank account of the MAB type in the list
            viewModel.servicesFlow.emit(
              Account.NotLinked
            )
          }

        } else {
          // Null data and an unsuccessful status both map to None, so observers cannot tell them
          // apart.
          viewModel.servicesFlow.emit(
            Account.None
          )
        }
      } else {
        viewModel.servicesFlow.emit(
          Account.None
        )
      }
    }
  }
}
