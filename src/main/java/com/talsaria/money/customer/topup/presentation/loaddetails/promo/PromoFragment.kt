/*
 * Shows a list of promo SKUs for a topup and submits the one the user picks through the parent
 * fragment's view model. setupViews fills promoAdapter only if it is non-null, so it relies on
 * registerBackPressHandler having created the adapter first. A SKU click tracks an analytics event
 * and checks the amount. It then turns the visible form inputs into key-value requests, adds the
 * amount and launches submitBuyLoad. The parent's SKU response, state flow and error events
 * refresh the list or show errors.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails.promo

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.ScreenEvents
import app.common.ToastHelper
import app.shared.model.FieldType
import com.talsaria.money.customer.topup.presentation.loaddetails.showInsufficientBalance
import com.talsaria.money.customer.base.extensions.addKeyValueRequest
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.topup.R
import com.talsaria.money.customer.topup.databinding.TopupPromoFragmentBinding
import com.talsaria.money.customer.topup.presentation.loaddetails.TopupBuyLoadDetailViewModel
import com.talsaria.money.customer.topup.presentation.loaddetails.submitBuyLoad
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import events.TopupErrorEvent

@AndroidEntryPoint
class PromoFragment : HiltPromoLoadDetailsFragment<TopupBuyLoadDetailViewModel, TopupPromoFragmentBinding>() {
	companion object {
		private const val DEFAULT_VALUE = 0
	}

	override fun getLayoutId(): Int = R.layout.topup_promo_fragment

	/**
	 * This instance is shared with the parent fragment, and it supplies all data and submission
	 * here. The `viewModel` below is a separate instance owned by this fragment.
	 */
	private val parentViewModel: TopupBuyLoadDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })
	override val viewModel: TopupBuyLoadDetailViewModel by viewModels()

	private var promoAdapter: PromoAdapter? = null

	override fun registerBackPressHandler() {
		promoAdapter = PromoAdapter { sku ->
			parentViewModel.analyticsProvider.track(
				ScreenEvents.TopupSelectSku(
					subTypeId = parentViewModel.selectedSubCategory?.subtypeId?.toString(),
					providerId = parentViewModel.selectedSubCategory?.id?.toString(),
					skuId = sku.id?.toString(),
				)
			)
			// The submission runs only when validateAmount returns false. A true result ends the
			// click here.
			when (parentViewModel.validateAmount(sku.amount?.toString(), true)) {
				true -> Unit
				false -> {
					val serviceId = parentViewModel.selectedSubCategory?.serviceId
					val listOfKeyPairValue = arrayListOf(
						KeyValueRequest(key = "provider_id", value = parentViewModel.selectedSubCategory?.id),
					)
					// The amount request reuses the payment type of the SKU input when one is present
					var skuPaymentType: Int? = DEFAULT_VALUE
					// If the live data holds no value, only provider_id and the amount are sent,
					// and the amount keeps payment type 0.
					parentViewModel.commonInputsLiveData.value?.let { data ->
						InputFormUtils.filterDisplayable(InputFormUtils.filterQualifiedVisible(data)).filterIsInstance<ItemInputDetail>().apply {
							// The amount is skipped here because it is always added later from the
							// clicked SKU.
							for (input in filter { it.key != "amount" }) {
								when {
									// This branch applies only to String values and strips every
									// space, so "09 123 456" is sent as "09123456". Branches are
									// tried in order, so a phone-type input keyed sku_id lands
									// here and not in the sku_id branch.
									input.dataType.equals(FieldType.PHONE_NUMBER.type, false) && input.valueInput is String -> {
										listOfKeyPairValue.add(KeyValueRequest(input.key, input.valueInput.toString().replace(" ", ""), input.paymentType, "ext_transaction_input"))
									}

									// An MM_NRC input adds two entries: one from
									// addKeyValueRequest with null, and one with the resolved
									// submit value.
									input.dataType.equals(FieldType.MM_NRC.type, false) -> {
										listOfKeyPairValue.addKeyValueRequest(input, null)
										listOfKeyPairValue.add(KeyValueRequest(input.key, InputFormUtils.resolveSubmitValue(input), input.paymentType, "ext_transaction_input"))
									}

									// The form's value is replaced by the clicked SKU's id, and
									// its payment type is kept for the amount entry.
									input.key == "sku_id" -> {
										skuPaymentType = input.paymentType
										listOfKeyPairValue.add(KeyValueRequest("sku_id", sku.id, input.paymentType, "ext_transaction_input"))
									}

									else -> listOfKeyPairValue.add(KeyValueRequest(input.key, input.valueInput, input.paymentType, "ext_transaction_input"))
								}
							}
						}
					}
					listOfKeyPairValue.add(KeyValueRequest("amount", sku.amount, skuPaymentType, "ext_transaction_input"))
					// The coroutine runs in the parent view model's scope, so it is not cancelled
					// with this fragment's view.
					parentViewModel.viewModelScope.launch {
						parentViewModel.submitBuyLoad(
							serviceId to listOfKeyPairValue
						)
					}
				}
			}
		}
		val linearLayoutManager = LinearLayoutManager(requireContext())
		binding.rcvPromo.layoutManager = linearLayoutManager
		binding.rcvPromo.adapter = promoAdapter
		binding.rcvPromo.isNestedScrollingEnabled = false
		binding.rcvPromo.setHasFixedSize(false)
	}

	override fun setupViews() {
		parentViewModel.emptyLazy.value.observe(viewLifecycleOwner) { response ->
			response?.skus?.let { skuList ->
				promoAdapter?.apply {
					currencyCode = CurrencyFormatter.resolveCurrencySymbol(response.currency.orEmpty(), useDefaultSymbol = false)
					items.clear()
					items.addAll(skuList.filterNotNull())
					// The whole list is replaced, so every row is rebound.
					notifyDataSetChanged()
				}
			}

		}

		// Each state emission passes the new state to the adapter and rebinds all current rows.
		parentViewModel.stateFlow.onEach {
			promoAdapter?.run {
				state = it
				notifyItemRangeChanged(0, items.size)
			}
		}.launchIn(viewLifecycleOwner.lifecycleScope)

		parentViewModel.eventFlow.onEach { resource ->
			when (resource) {
				is TopupErrorEvent.Dialog -> {
					// The insufficient-balance dialog shows only when the message exactly equals
					// this localized string. Any other dialog message becomes a toast.
					if (resource.message == getString(R.string.topup_balance_less_than_amount_input)) {
						showInsufficientBalance()
					} else {
						ToastHelper.showToast(
							requireActivity().findViewById<ViewGroup>(android.R.id.content),
							resource.message
						) {}
					}
				}
				else -> Unit
			}
		}.launchIn(viewLifecycleOwner.lifecycleScope)
	}

	override fun onDestroyView() {
		// Detaching the adapter lets the RecyclerView release it before the view goes away. The
		// fragment still keeps its own promoAdapter reference.
		binding.rcvPromo.adapter = null
		super.onDestroyView()
	}

}
