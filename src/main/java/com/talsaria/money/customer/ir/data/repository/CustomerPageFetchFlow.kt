/*
 * Loads one page of beneficiaries from the search endpoint and emits it to a flow collector as a
 * BaseResponseModel of BeneficiaryResult. The constructor holds the search filters. invoke runs
 * the request on the IO dispatcher and turns a successful body, a parsed error body or a thrown
 * exception into the same response type. It then maps that response into Beneficiary display
 * models and emits them once per call.
 */
package com.talsaria.money.customer.ir.data.repository

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import com.talsaria.money.customer.utility.ext.firstCharacter
import com.google.gson.Gson
import request.BeneficiarySearchRequest
import response.BeneficiaryResponse
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import model.Beneficiary
import model.BeneficiaryResult
import model.CardColor
import com.google.gson.reflect.TypeToken

internal class CustomerPageFetchFlow(
    private val repository: IrRepositoryImpl,
    private val paging: Boolean,
    private val pageIndex: Int,
    private val name: String?,
    private val mobileNumber: String?,
    private val relationship: String?,
    private val partnerId: Int?
) {
    /**
     * Meant to be called with a flow's collector. emit sits outside withContext, so the collector
     * gets the value on the caller's context and not on the IO thread.
     */
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponseModel<BeneficiaryResult>>
    ) {
        val defaultErrorMessage: String? = repository.context.getString(R.string.network_string_default_error)
        collector.emit(
            withContext(Dispatchers.IO) {
                return@withContext try {
                    repository.apiService.searchBeneficiaries(
                        BeneficiarySearchRequest(
                            paging,
                            10,
                            pageIndex,
                            name,
                            mobileNumber,
                            relationship,
                            partnerId
                        )
                    ).run {
                        // A successful response with no body still yields a reflectively created
                        // instance instead of null, so the mapping below always starts from a
                        // model object.
                        val data: BaseResponseModel<BeneficiaryResponse> = body()
                            ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<BeneficiaryResponse>
                        if (isSuccessful) {
                            return@run data
                        } else {
                            // Non-2xx replies are decoded from the raw error body into the same
                            // model. If that body is absent or not valid JSON, this step throws
                            // and the catch branch builds the response instead.
                            val result: BaseResponseModel<BeneficiaryResponse> = Gson()
                                .fromJson<BaseResponseModel<BeneficiaryResponse>>(
                                    errorBody()?.string(),
                                    object : TypeToken<BaseResponseModel<BeneficiaryResponse>?>() {}.type
                                )
                            // Only a blank server message is replaced, so any message the server
                            // did send is kept as it is.
                            if (result.status.message.isBlank() && defaultErrorMessage != null) {
                                result.status.message = defaultErrorMessage
                            }
                            return@run result
                        }
                    }
                } catch (exception: Exception) {
                    (ExceptionLoggingInstantiator.recordError(
                        exception,
                        exception,
                        BaseResponseModel::class.java
                    ) as BaseResponseModel<BeneficiaryResponse>).apply {
                        status.code = "error"
                        // Connection and unknown-host failures also raise a global
                        // connection-error event and set only the message. Every other exception
                        // puts the default resource text, or a literal fallback, into all three
                        // message fields.
                        if (exception is ConnectException || exception is UnknownHostException) {
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            status.message = "Connection timeout"
                        } else {
                            status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                            status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                            status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        }
                    }
                }
            }.run {
                // Status passes through unchanged. When data is null, the beneficiary list is null
                // and hasNext defaults to true.
                BaseResponseModel(status, BeneficiaryResult(data?.beneficiaries?.map {
                    // The display name joins first, middle and last names with single spaces and
                    // skips blank parts. For example, first "Ana", middle " " and last "Cruz" give
                    // "Ana Cruz". A null first name leaves a leading space, which trim removes.
                    var displayName = it.firstName.orEmpty()
                    if (!it.middleName.isNullOrBlank()) displayName += " " + it.middleName
                    if (!it.lastName.isNullOrBlank()) displayName += " " + it.lastName
                    // Every mapped card starts closed and blue. Only the id, names, relationship
                    // and mobile number come from the response.
                    Beneficiary(
                        id = it.id,
                        avatarText = it.firstName.firstCharacter() + it.lastName.firstCharacter(),
                        name = displayName.trim(),
                        relationship = it.relationship,
                        mobileNumber = it.mobileNumber,
                        color = CardColor.BLUE,
                        isOpen = false
                    )
                }, data?.pageResponse?.isHasNext ?: true))
            }
        )
    }
}
