/*
 * Wraps each order and gift endpoint of the injected api service in a cold Flow, so the caller
 * gets a response model and reads any failure from its status code and messages. Eight methods
 * repeat one pattern in full. They run the call on the IO dispatcher and take the body on success.
 * On failure they parse the error body with Gson. In the catch they build a model whose code is
 * "error". The gift methods at the end pass the same default error string to helper flows instead,
 * and buildOrderInputs returns the form fields used to create an order.
 */
package com.talsaria.money.customer.renvatra.data

import android.content.Context
import app.renvatra.RenvaTraApi
import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.renvatra.data.response.RenvaTraTransactionInfoResponse
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import gift.history.GiftHistoryResponse
import app.shared.model.FieldType
import java.math.BigDecimal
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import repository.MoneyDropRepository
import app.data.claim.ClaimRequest
import app.data.claim.ClaimedParcelsRequest
import app.data.claim.CreateGiftRequest
import request.CreateOrderRequest
import app.data.claim.GiftFilterRequest
import app.data.claim.GiftHistoryRequest
import app.data.claim.CurrencyConfigRequest
import app.gift.CreateGiftConfig
import app.gift.GiftTransaction
import com.talsaria.money.customer.renvatra.data.response.ClaimedParcelsResponse
import com.talsaria.money.customer.renvatra.data.response.ConfirmGiftClaimedResponse
import com.talsaria.money.customer.renvatra.data.response.GiftClaimValidationResponse
import com.talsaria.money.customer.renvatra.R as RenvaTraR

/**
 * The context is used only to resolve string resources. The api service performs every network
 * call made inline here.
 */
class RenvaTraRepository @Inject constructor(
	@ApplicationContext val context: Context,
	val apiService: RenvaTraApi) : BaseRepository(), MoneyDropRepository {
	override fun createOrder(
		gateway: Int,
		amount: BigDecimal,
		transactionId: String
	): Flow<Result<BaseResponseModel<Any>>> {
		val request = CreateOrderRequest(gateway, amount)
		// The default error text is resolved when createOrder is called, not when the flow is
		// collected. claimRenvaTra, openRenvaTra and getTransactionInfo resolve it inside the flow
		// instead.
		val message: String? = context.getString(R.string.network_string_default_error)
		// Nothing is sent until the flow is collected, and each collection sends the request
		// again. The trailing map wraps the emitted model in Result.success, so caught failures
		// arrive as a success whose status code is "error".
		return flow {
			// emit is called outside withContext, with the value withContext returns, because a
			// flow may not emit from a different coroutine context than the one collecting it.
			emit(withContext(Dispatchers.IO) {
				var responseModel: BaseResponseModel<Any>
				try {
					val response = apiService.createOrder(request, transactionId)
					// When the body is null, a model built by reflection through its no-arg
					// constructor stands in, so the success branch never assigns null.
					val resultSuccess = response.body() ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>)

					if (response.isSuccessful) {
						responseModel = resultSuccess
					} else {
						// The anonymous TypeToken subclass keeps the generic argument at runtime,
						// which Gson needs to build the nested payload type.
						val type = object : TypeToken<BaseResponseModel<Any>>() {}.type
						responseModel = Gson().fromJson(response.errorBody()?.string(), type)

						// A server-supplied message is kept. The default text only fills a blank
						// one, so an error body whose status message is "" ends up carrying the
						// default string.
						if (responseModel.status.message.isNullOrBlank()) {
							if (!message.isNullOrBlank()) responseModel.status.message = message
						}
					}
				} catch (e: Exception) {

					// Any exception thrown inside the try lands here, including one raised while
					// reading or parsing the error body. The object returned for BaseResponseModel
					// is cast without a check, and the fields set below overwrite what it holds.
					responseModel = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<Any>
					// The "error" code is set for every caught exception. It is the marker callers
					// can test, since the Result itself is always a success.
					responseModel.status.code = "error"
					// A refused connection or an unresolved host dispatches the app-wide
					// connection-error event and sets only the message. englishMessage and
					// localMessage are left as they were.
					if (e is ConnectException || e is UnknownHostException) {
						MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
						responseModel.status.message = "Connection timeout"
					} else {
						// Any other exception sets all three message fields. The literal fallbacks
						// are chosen only when message is null.
						responseModel.status.message = message ?: "Have something error. Please try again later!"
						responseModel.status.englishMessage = message ?: "Unknown Error"
						responseModel.status.localMessage = message ?: "Unknown Error"
					}
				}

				// The last expression of the block is what withContext returns and what emit
				// sends.
				responseModel
			})
		}.map { Result.success(it) }
	}

	/**
	 * Builds the order input fields.
	 *
	 *	- first :  amount input field
	 *	- second :  number of people input field
	 */
	override fun buildOrderInputs(): ArrayList<ItemInputDetail> {
		// A new list is built on every call, so callers can change the returned fields without
		// affecting later calls. The amount field is always added first.
		return arrayListOf<ItemInputDetail>().also {
			it.add(
				ItemInputDetail().apply {
					this.dataType = FieldType.NUMBER.type
					this.label =
						context.getString(RenvaTraR.string.renvatra_createorder_enteramount)
					this.helpText =
						context.getString(RenvaTraR.string.renvatra_createorder_enteramount_helptext)
					// Only the amount field gets a key here. The people-count field keeps whatever
					// key ItemInputDetail starts with.
					this.key = "amount"
					this.isDisplay = true
					this.canCopy = true
					this.isMandatory = true
					this.priority = 1
					// paymentType is set on the amount field alone.
					this.paymentType = 1
				}
			)

			it.add(
				ItemInputDetail().apply {
					this.dataType = FieldType.NUMBER.type
					this.label = context.getString(
						RenvaTraR.string.renvatra_createorder_peoplenumber
					)
					this.helpText =
						context.getString(RenvaTraR.string.renvatra_createorder_peoplenumber_helptext)
					// Only the people-count field is given an explicit empty starting value.
					this.value = ""
					this.isDisplay = true
					this.canCopy = true
					this.isMandatory = true
					this.priority = 2
					// These two display and input flags are set only on the people-count field.
					this.notAllowShowErrorIcon = true
					this.notLeadingZero = true
				}
			)
		}
	}

	/**
	 * This uses the same pattern as createOrder, but the model is emitted bare rather than wrapped
	 * in Result.
	 */
	override fun claimRenvaTra(
		transactionId: String,
		filterRequest: GiftFilterRequest
	): Flow<BaseResponseModel<Any>> = flow {
		// Here the default error text is read at collection time, inside the flow builder.
		val message: String? = context.getString(R.string.network_string_default_error)
		emit(withContext(Dispatchers.IO) {
			var responseModel: BaseResponseModel<Any>
			try {
				val response = apiService.claimRenvaTra(transactionId, filterRequest)
				val resultSuccess = response.body() ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>)

				if (response.isSuccessful) {
					responseModel = resultSuccess
				} else {
					val type = object : TypeToken<BaseResponseModel<Any>>() {}.type
					responseModel = Gson().fromJson(response.errorBody()?.string(), type)

					if (responseModel.status.message.isNullOrBlank()) {
						if (!message.isNullOrBlank()) responseModel.status.message = message
					}
				}
			} catch (e: Exception) {

				responseModel = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<Any>
				responseModel.status.code = "error"
				if (e is ConnectException || e is UnknownHostException) {
					MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
					responseModel.status.message = "Connection timeout"
				} else {
					responseModel.status.message = message ?: "Have something error. Please try again later!"
					responseModel.status.englishMessage = message ?: "Unknown Error"
					responseModel.status.localMessage = message ?: "Unknown Error"
				}
			}

			responseModel
		})
	}

	/**
	 * This calls the api's createGift endpoint and wraps the model in Result the same way
	 * createOrder does. It is separate from the createGift override below, which goes through
	 * helper flows.
	 */
	override fun sendRenvaTra(
		request: CreateGiftRequest
	): Flow<Result<BaseResponseModel<Any>>> {
		val message: String? = context.getString(R.string.network_string_default_error)
		return flow {
			emit(withContext(Dispatchers.IO) {
				var responseModel: BaseResponseModel<Any>
				try {
					val response = apiService.createGift(request)
					val resultSuccess = response.body() ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>)

					if (response.isSuccessful) {
						responseModel = resultSuccess
					} else {
						val type = object : TypeToken<BaseResponseModel<Any>>() {}.type
						responseModel = Gson().fromJson(response.errorBody()?.string(), type)

						if (responseModel.status.message.isNullOrBlank()) {
							if (!message.isNullOrBlank()) responseModel.status.message = message
						}
					}
				} catch (e: Exception) {

					responseModel = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<Any>
					responseModel.status.code = "error"
					if (e is ConnectException || e is UnknownHostException) {
						MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
						responseModel.status.message = "Connection timeout"
					} else {
						responseModel.status.message = message ?: "Have something error. Please try again later!"
						responseModel.status.englishMessage = message ?: "Unknown Error"
						responseModel.status.localMessage = message ?: "Unknown Error"
					}
				}

				responseModel
			})
		}.map { Result.success(it) }
	}

	/**
	 * Same inline pattern, unwrapped, for the detail endpoint with a ClaimRequest.
	 */
	override fun getRenvaTraDetail(
		request: ClaimRequest
	): Flow<BaseResponseModel<Any>> {
		val message: String? = context.getString(R.string.network_string_default_error)
		return flow {
			emit(withContext(Dispatchers.IO) {
				var responseModel: BaseResponseModel<Any>
				try {
					val response = apiService.getRenvaTraDetail(request)
					val resultSuccess = response.body() ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>)

					if (response.isSuccessful) {
						responseModel = resultSuccess
					} else {
						val type = object : TypeToken<BaseResponseModel<Any>>() {}.type
						responseModel = Gson().fromJson(response.errorBody()?.string(), type)

						if (responseModel.status.message.isNullOrBlank()) {
							if (!message.isNullOrBlank()) responseModel.status.message = message
						}
					}
				} catch (e: Exception) {

					responseModel = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<Any>
					responseModel.status.code = "error"
					if (e is ConnectException || e is UnknownHostException) {
						MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
						responseModel.status.message = "Connection timeout"
					} else {
						responseModel.status.message = message ?: "Have something error. Please try again later!"
						responseModel.status.englishMessage = message ?: "Unknown Error"
						responseModel.status.localMessage = message ?: "Unknown Error"
					}
				}

				responseModel
			})
		}
	}

	/**
	 * Sends [request] to get money drop summary info.
	 *
	 * @return the [Flow] of the response.
	 */
	override fun getRenvaTraSummary(
		request: ClaimRequest
	): Flow<BaseResponseModel<Any>> {
		// The error text is resolved eagerly here, as in createOrder, when the method is called.
		val message: String? = context.getString(R.string.network_string_default_error)
		return flow {
			emit(withContext(Dispatchers.IO) {
				var responseModel: BaseResponseModel<Any>
				try {
					val response = apiService.getRenvaTraSummary(request)
					val resultSuccess = response.body() ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>)

					if (response.isSuccessful) {
						responseModel = resultSuccess
					} else {
						val type = object : TypeToken<BaseResponseModel<Any>>() {}.type
						responseModel = Gson().fromJson(response.errorBody()?.string(), type)

						if (responseModel.status.message.isNullOrBlank()) {
							if (!message.isNullOrBlank()) responseModel.status.message = message
						}
					}
				} catch (e: Exception) {

					responseModel = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<Any>
					responseModel.status.code = "error"
					if (e is ConnectException || e is UnknownHostException) {
						MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
						responseModel.status.message = "Connection timeout"
					} else {
						responseModel.status.message = message ?: "Have something error. Please try again later!"
						responseModel.status.englishMessage = message ?: "Unknown Error"
						responseModel.status.localMessage = message ?: "Unknown Error"
					}
				}

				responseModel
			})
		}
	}

	/**
	 * This takes the same argument types as getClaimedParcels, but calls the api's openRenvaTra
	 * inline instead of going through claimParcelsFlow.
	 */
	override fun openRenvaTra(
		transactionId: String,
		request: ClaimedParcelsRequest
	): Flow<BaseResponseModel<Any>> = flow {
		val message: String? = context.getString(R.string.network_string_default_error)
		emit(withContext(Dispatchers.IO) {
			var responseModel: BaseResponseModel<Any>
			try {
				val response = apiService.openRenvaTra(transactionId, request)
				val resultSuccess = response.body() ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>)

				if (response.isSuccessful) {
					responseModel = resultSuccess
				} else {
					val type = object : TypeToken<BaseResponseModel<Any>>() {}.type
					responseModel = Gson().fromJson(response.errorBody()?.string(), type)

					if (responseModel.status.message.isNullOrBlank()) {
						if (!message.isNullOrBlank()) responseModel.status.message = message
					}
				}
			} catch (e: Exception) {

				responseModel = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<Any>
				responseModel.status.code = "error"
				if (e is ConnectException || e is UnknownHostException) {
					MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
					responseModel.status.message = "Connection timeout"
				} else {
					responseModel.status.message = message ?: "Have something error. Please try again later!"
					responseModel.status.englishMessage = message ?: "Unknown Error"
					responseModel.status.localMessage = message ?: "Unknown Error"
				}
			}

			responseModel
		})
	}

	/**
	 * This calls the api's searchTransactions endpoint. The payload type is GiftHistoryResponse
	 * rather than Any.
	 */
	override fun getGiftHistory(giftHistoryRequest: GiftHistoryRequest): Flow<BaseResponseModel<GiftHistoryResponse>> {
		val message: String? = context.getString(R.string.network_string_default_error)
		return flow {
			emit(withContext(Dispatchers.IO) {
				var responseModel: BaseResponseModel<GiftHistoryResponse>
				try {
					val response = apiService.searchTransactions(giftHistoryRequest)
					// Generics are erased at runtime, so this cast to the GiftHistoryResponse
					// model is unchecked.
					val resultSuccess = response.body() ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<GiftHistoryResponse>)

					if (response.isSuccessful) {
						responseModel = resultSuccess
					} else {
						// The TypeToken must name the same payload type as the return type.
						// Otherwise Gson would build a payload of the wrong class.
						val type = object : TypeToken<BaseResponseModel<GiftHistoryResponse>>() {}.type
						responseModel = Gson().fromJson(response.errorBody()?.string(), type)

						if (responseModel.status.message.isNullOrBlank()) {
							if (!message.isNullOrBlank()) responseModel.status.message = message
						}
					}
				} catch (e: Exception) {

					responseModel = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<GiftHistoryResponse>
					responseModel.status.code = "error"
					if (e is ConnectException || e is UnknownHostException) {
						MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
						responseModel.status.message = "Connection timeout"
					} else {
						responseModel.status.message = message ?: "Have something error. Please try again later!"
						responseModel.status.englishMessage = message ?: "Unknown Error"
						responseModel.status.localMessage = message ?: "Unknown Error"
					}
				}

				responseModel
			})
		}
	}

	/**
	 * The flow is built as an expression body, so the error text is resolved only when the flow is
	 * collected.
	 */
	override fun getTransactionInfo(transactionId: String): Flow<BaseResponseModel<RenvaTraTransactionInfoResponse>> = flow {
		val message: String? = context.getString(R.string.network_string_default_error)
		emit(withContext(Dispatchers.IO) {
			var responseModel: BaseResponseModel<RenvaTraTransactionInfoResponse>
			try {
				val response = apiService.getTransactionInfo(transactionId)
				val resultSuccess = response.body() ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<RenvaTraTransactionInfoResponse>)

				if (response.isSuccessful) {
					responseModel = resultSuccess
				} else {
					// The parsed error body is typed for RenvaTraTransactionInfoResponse so that
					// its data field, if present, matches the declared return type.
					val type = object : TypeToken<BaseResponseModel<RenvaTraTransactionInfoResponse>>() {}.type
					responseModel = Gson().fromJson(response.errorBody()?.string(), type)

					if (responseModel.status.message.isNullOrBlank()) {
						if (!message.isNullOrBlank()) responseModel.status.message = message
					}
				}
			} catch (e: Exception) {

				// Same recovery as the other methods: the code becomes "error" and the messages
				// are filled in as above.
				responseModel = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<RenvaTraTransactionInfoResponse>
				responseModel.status.code = "error"
				if (e is ConnectException || e is UnknownHostException) {
					MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
					responseModel.status.message = "Connection timeout"
				} else {
					responseModel.status.message = message ?: "Have something error. Please try again later!"
					responseModel.status.englishMessage = message ?: "Unknown Error"
					responseModel.status.localMessage = message ?: "Unknown Error"
				}
			}

			responseModel
		})
	}

	override fun fetchGifts(request: GiftFilterRequest): Flow<BaseResponseModel<GiftHistoryResponse>> = flow {
		// The api call is passed as a lambda, so safeApiCall decides when to invoke it. The
		// default error string is resolved at collection time and passed alongside.
		emit(safeApiCall({ apiService.fetchGifts(request) }, context.getString(R.string.network_string_default_error)))
	}

	/**
	 * The repository is passed twice to CreateGiftFlow, which is then invoked with this flow's
	 * collector. The resulting flow is wrapped in MappedGiftClaimFlow to match the GiftTransaction
	 * return type.
	 */
	override fun createGift(request: CreateGiftRequest): Flow<BaseResponseModel<GiftTransaction>> = MappedGiftClaimFlow(flow {
		CreateGiftFlow(this@RenvaTraRepository, context.getString(R.string.network_string_default_error), this@RenvaTraRepository, request)(this)
	})

	/**
	 * This follows the same construction as createGift, with a ClaimRequest and no outer wrapper.
	 */
	override fun confirmGiftClaimed(request: ClaimRequest): Flow<BaseResponseModel<ConfirmGiftClaimedResponse>> = flow {
		ConfirmGiftClaimFlow(this@RenvaTraRepository, context.getString(R.string.network_string_default_error), this@RenvaTraRepository, request)(this)
	}

	/**
	 * Unlike the other gift methods, this builds GiftClaimValidationFlow directly rather than
	 * inside a flow builder. The error string is therefore resolved when the method is called.
	 */
	override fun validateGiftClaim(request: ClaimRequest): Flow<BaseResponseModel<GiftClaimValidationResponse>> =
		GiftClaimValidationFlow(context.getString(R.string.network_string_default_error), request)

	/**
	 * The transaction id and request are passed through unchanged to claimParcelsFlow.
	 */
	override fun getClaimedParcels(transactionId: String, request: ClaimedParcelsRequest): Flow<BaseResponseModel<ClaimedParcelsResponse>> =
		claimParcelsFlow(transactionId, request)

	/**
	 * A CurrencyConfigRequest is built from the recipient count and the desired amount only. The
	 * currency goes to requestFlow as its own argument, and the resulting flow is wrapped in
	 * DateParsingFlow.
	 */
	override fun getGiftClaimData(numberRecipients: Int, desiredAmount: BigDecimal, currency: String): Flow<BaseResponseModel<CreateGiftConfig>> =
		DateParsingFlow(requestFlow(context.getString(R.string.network_string_default_error), CurrencyConfigRequest(numberRecipients, desiredAmount), currency))
}
