/*
 * Retrofit interface with three suspend endpoints under one gateway prefix: a POST search taking a
 * JSON body, a GET for the category list, and a GET for one FAQ by id. Each returns the raw
 * Response, so callers check success themselves.
 */
package com.talsaria.money.customer.help.data.network

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import help.request.FaqSearchRequest
import help.model.FaqCategoryListModel
import help.model.HelpInformationData
import help.model.SearchFaqResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FaqApi {
    @POST("ami-channel-gateway/channel-adapter/faqs/searches")
    suspend fun searchFaqs(
        @Body request: FaqSearchRequest,
    ): Response<BaseResponseModel<SearchFaqResponse>>

    @GET("ami-channel-gateway/channel-adapter/faqs/categories")
    suspend fun getFaqCategories(): Response<BaseResponseModel<FaqCategoryListModel>>

    @GET("ami-channel-gateway/channel-adapter/faqs/details/{faq_id}")
    suspend fun getFaqDetails(
        @Path("faq_id") fagId: Int,
    ): Response<BaseResponseModel<HelpInformationData>>
}
