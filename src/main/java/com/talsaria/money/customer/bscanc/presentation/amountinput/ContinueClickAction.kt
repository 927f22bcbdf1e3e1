/*
 * Handles the Continue tap on the retail payment amount screen. It checks the amount and form
 * inputs held by the fragment's view model, and if they pass, it turns the visible, qualified
 * inputs into TransactionInformation entries and sends a create-order request. Loading is shown
 * first, and every exit hides it again. Results land in errorMessage, amountErrorLiveData or
 * statusLiveData, with tracker events along the way. Validation reads commonInputsLiveData, while
 * the request list is built from displayItems.
 */
package com.talsaria.money.customer.bscanc.presentation.amountinput

import analytics.PaymentEvent
import analytics.ScreenEvents
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.extensions.toItemOrderDetail
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.base.util.InputViewHelper
import com.talsaria.money.customer.bscanc.R
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.response.Status
import app.shared.model.FieldType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import payment2.CreateOrderPaymentCodeRequest
import api.model.TransactionInformation
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.Flow
import response.CreateOrderPaymentCodeResponse
import resource.Resource

internal class ContinueClickAction(private val fragment: RetailPaymentAmountInputFragment) : (View) -> Unit {
	override fun invoke(view: View) {
		val inputMethodManager = view.context.getSystemService(
			Context.INPUT_METHOD_SERVICE,
		) as InputMethodManager
		// Flag 0 hides the keyboard unconditionally before any check, so it also closes when input
		// fails.
		inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
		
		val viewModel = fragment.viewModel
		
		val error_blank = fragment.getString(R.string.base_title_error_blank)
		val error_input = fragment.getString(R.string.base_error_input_wrong)
		val error_message = fragment.getString(R.string.base_error_send_money_to_current_number)
		
		val productName = fragment.graphViewModel.merchantName
		val serviceId = fragment.graphViewModel.selectedTab.toString()
		// amountText receives the selected tab string here, and that string is later reported in
		// the TransactionTyped event.
		viewModel.amountText = serviceId
		
		
		// Both early exits below hide this loading state; on the request path, the flow's catch
		// and onCompletion hide it.
		viewModel.showLoading()
		
		// Null when commonInputsLiveData has no value, and that null goes straight into the
		// exceeded check.
		val filterQualifiedVisible = viewModel.commonInputsLiveData.value?.let {
			InputFormUtils.filterQualifiedVisible(it)
		}
		
		// An exceeded amount stops here with an empty Status on amountErrorLiveData, before validation
		// and without any request.
		if (InputViewHelper.isAnyAmountExceeded(filterQualifiedVisible)) {
			viewModel.amountErrorLiveData.value = Resource(Status())
			viewModel.hideLoading()
		} else {
			// A true result from validateAllInputs ends the click with loading hidden and nothing
			// sent; only false goes on to build the order. A missing input list is validated as
			// empty.
			@Suppress("UNCHECKED_CAST")
			if (viewModel.validateAllInputs(
					error_blank,
					error_input,
					error_message,
					(viewModel.commonInputsLiveData.value
						?: mutableListOf()),
					true,
					listOf<String?>(
						"ext_transaction_inputs",
					),
				)
			) {
				viewModel.hideLoading()
			} else {
				// The first ItemAmountModel in commonInputsLiveData gives the tracked amount; no
				// amount item or no detail gives an empty string.
				val amountValue = viewModel.commonInputsLiveData.value?.let { displayItems ->
					val itemAmountModel = displayItems.filter { it is ItemAmountModel }.firstOrNull() as? ItemAmountModel
					val itemInputDetail = itemAmountModel?.itemInputDetail
					itemInputDetail?.let { InputFormUtils.resolveSubmitValue(it) }
				} ?: ""
				val phoneRecharge = PaymentEvent.CScanBCreateOrder(amountValue, serviceId)
				viewModel.tracker.track(phoneRecharge)
				
				viewModel.inputDetails2.clear()
				val transactionInformationList =
					mutableListOf<TransactionInformation>()
				
				// Filter only visible and qualified items
				val filteredInputs =
					InputFormUtils.filterQualifiedVisible(viewModel.displayItems)
				
				// Process amount items
				val amounts = filteredInputs.filterIsInstance<ItemAmountModel>()
				// Entries keep this order: amount items first, then key inputs (each MM_NRC one
				// followed by its split entry), then the product name. For example, one amount
				// plus one MM_NRC key input gives four entries.
				val serviceInfos = mutableListOf<TransactionInformation>()
				for (amount in amounts) {
					val detail = amount.itemInputDetail
					// Amount items without a detail add no entry.
					if (detail != null) {
						val info = TransactionInformation()
						info.paymentType = detail.paymentType
						info.key = detail.key
						info.value = com.talsaria.money.customer.base.util.InputFormUtils.resolveSubmitValue(detail) ?: ""
						info.category = detail.category
						serviceInfos.add(info)
					}
				}
				
				val inputs = filteredInputs.filterIsInstance<ItemInputDetail>()
				// Only inputs marked isKeyCreateOrder are sent; other visible inputs are left out
				// of the request.
				val keysToTransmit = inputs.filter { it.isKeyCreateOrder }
				
				for (input in keysToTransmit) {
					val info = TransactionInformation()
					info.paymentType = input.paymentType
					info.key = input.key
					
					// Dropdowns submit their raw value, other inputs their resolved submit value
					val dataType = input.dataType
					val formattedValue =
						if (dataType == FieldType.DROPDOWN.type) {
							input.value?.toString() ?: ""
						} else {
							com.talsaria.money.customer.base.util.InputFormUtils.resolveSubmitValue(input) ?: ""
						}
					
					info.value = formattedValue
					info.category = input.category
					serviceInfos.add(info)
					
					// MM_NRC inputs add a second entry built from the order detail
					if (dataType == FieldType.MM_NRC.type) {
						val orderDetail = input.toItemOrderDetail()
						val splitInfo = TransactionInformation()
						splitInfo.paymentType = orderDetail.paymentType
						splitInfo.key = orderDetail.key
						splitInfo.value = orderDetail.value?.toString()
						splitInfo.category = orderDetail.category
						serviceInfos.add(splitInfo)
					}
				}
				
				transactionInformationList.addAll(serviceInfos)
				// Add product name
				transactionInformationList.add(
					TransactionInformation(
						"product.product_name",
						productName,
					),
				)
				
				
				// clearFocus below runs before the response arrives. currencyCode and
				// selectedIndex are read inside the coroutine and sent as the request's qrCode and
				// serviceID.
				viewModel.viewModelScope.launch {

					val currencyCode = viewModel.currencyCode
					val selectedIndex = viewModel.selectedIndex
					
					(viewModel.transactionUseCase.repository.fetchData(
						CreateOrderPaymentCodeRequest(
							qrCode = currencyCode,
							serviceID = selectedIndex,
							transactionInformation = transactionInformationList,
						),
					) as Flow<BaseResponseModel<CreateOrderPaymentCodeResponse>>).onStart {
							viewModel.showLoading()
						}
						.catch {
							// An error only hides loading: no LiveData is set and no
							// TransactionTyped event is tracked.
							viewModel.hideLoading()
						}
						.onCompletion {
							// Runs after both a normal end and a failure, so an error calls
							// hideLoading twice.
							viewModel.hideLoading()
						}
						.collect { resultResource ->
							val isSuccess = resultResource.status.isSuccessful
							if (isSuccess) {
								val response = resultResource.data
								val orderId = response?.orderId
								// On success, the order id, which may be null, is posted through
								// errorMessage.
								viewModel.errorMessage.value = Resource(orderId)

							} else {
								// Insufficient funds share amountErrorLiveData with the
								// exceeded-amount path; other failures use statusLiveData.
								if (resultResource.status.code == "insufficient_fund") {
									viewModel.amountErrorLiveData.value = Resource(resultResource.status)
								} else {
									viewModel.statusLiveData.value = Resource(resultResource.status)
								}
							}

							// Tracked after every emitted result; code and message are null on
							// success and taken from the status on failure.
							viewModel.tracker.track(
								ScreenEvents.TransactionBase.TransactionTyped(
									if (resultResource.status.isSuccessful) null else resultResource.status.code,
									if (isSuccess) null else resultResource.status.message,
									viewModel.amountText,
								),
							)
						}
				}
			}
		}
		// Runs on every path, including after an exceeded amount or failed validation.
		view.clearFocus()
	}
}
