/*
 * Wraps the partner calls of FlowDataSource for connected merchants, casting each returned flow to
 * a concrete response type. The suspend overload builds its own request and waits for a single
 * emission.
 */
package repository

import app.data.flow.FlowDataSource
import app.merchant.SearchMerchantsResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import request.MerchantPageRequest

/**
 * The suppression covers the flow casts below, which are not checked at runtime because of generic
 * erasure.
 */
@Suppress("UNCHECKED_CAST")
class AccountSettingsImpl @Inject constructor(private val dataSource: FlowDataSource) {

    fun getConnectedMerchants(request: MerchantPageRequest): Flow<BaseResponseModel<SearchMerchantsResponse>> =
        dataSource.searchPartners(request) as Flow<BaseResponseModel<SearchMerchantsResponse>>

    /**
     * Builds a request with isConnected true and a page size of 10, then returns the first
     * emission; first() throws NoSuchElementException if the flow completes without emitting.
     */
    suspend fun getConnectedMerchants(page: Int?): BaseResponseModel<SearchMerchantsResponse> =
        getConnectedMerchants(MerchantPageRequest(true, page, 10)).first()

    fun disconnectMerchant(id: String): Flow<BaseResponseModel<Any>> =
        dataSource.deletePartner(id) as Flow<BaseResponseModel<Any>>
}
