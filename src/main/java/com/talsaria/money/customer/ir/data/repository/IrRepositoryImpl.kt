package com.talsaria.money.customer.ir.data.repository

import android.content.Context
import base.BaseRepository
import com.talsaria.money.customer.network.R
import dagger.hilt.android.qualifiers.ApplicationContext
import f5.CacheDataSource
import f5.LocalDataSource
import f5.PreferenceDataSource
import app.api.remittance.RemittanceApi
import i5.OrderConfirmRequest
import i5.PartnerSearchRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import n5.IrRepository

class IrRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val apiService: RemittanceApi,
    val cacheSource: CacheDataSource,
    val localSource: LocalDataSource,
    val preferenceSource: PreferenceDataSource) :
    BaseRepository(), IrRepository {

    /**
     * Nothing is sent until the flow is collected, and each collection repeats the call.
     */
    override fun submitList(request:List<PartnerSearchRequest>) = flow {
        // An empty list falls back to the full remittance list rather than submitting an empty
        // search.
        if (request.isNullOrEmpty()){
            emit(
                apiService
                    .getRemittanceList()
            )
        } else {
            emit(
                apiService
                    .submitSearchRequestList(request)
            )
        }
    }

    override fun submitRequest(request: PartnerSearchRequest) = flow {
        emit(
            apiService
                .submitSearchRequest(request)
        )

    }

    // The error message is resolved when the flow is created, not when it is collected
    override fun fetchWithErrorMessage(status: String, refId: String) =
        context.getString(R.string.network_string_default_error).let { errorMessage ->
            flow {
                // The API call is wrapped in a lambda, so it runs only when handleResponseList
                // invokes it inside this flow.
                handleResponseList(
                    { apiService.getRemittanceHistory(status, refId) },
                    errorMessage,
                    this
                )
            }
        }

    override fun fetchByPage(page: Int, status: String?, refId: String?, source: String?, size: Int?) = flow {
        // Only page, size, status and source reach getOrderList; the remaining query arguments are
        // always null.
        handleResponseList(
            { apiService.getOrderList(page, size, null,  status, source, null, null) },
            this
        )
    }

    /**
     * Like fetchWithErrorMessage, the fallback message is read from resources when this method
     * runs, not on collection.
     */
    override fun fetchWithFlag(force: Boolean, request: OrderConfirmRequest) =
        context.getString(R.string.network_string_default_error).let { errorMessage ->
            flow {
                handleResponse(
                    { apiService.confirmOrder(request) },
                    errorMessage,
                    this
                )
            }
        }

    override fun fetchByCode(currencyCode: String, currencyNumber: String) =
        context.getString(R.string.network_string_default_error).let { errorMessage ->
            flow {
                handleResponseList(
                    { apiService.getExchangeRate(currencyCode = currencyCode, currencyNumber = currencyNumber) },
                    errorMessage,
                    this
                )
            }
        }

}
