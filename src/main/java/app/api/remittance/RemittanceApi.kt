/*
 * Declares the Retrofit endpoints a remittance flow calls on the channel gateway: searches for
 * beneficiaries, partners and country configurations, a per-service input template, a currency
 * pair's exchange rate, and transaction creation. All six are suspend functions, so they must be
 * called from a coroutine. Each returns the raw Retrofit Response wrapping BaseResponseModel, so
 * callers must check the HTTP status and a possibly null body themselves, because a non-2xx reply
 * does not throw.
 */
package app.api.remittance

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.ExchangeRateResponse
import com.talsaria.money.customer.constant.model.response.InputInfoResponse
import request.BeneficiarySearchRequest
import request.CountryConfigRequest
import i5.OrderConfirmRequest
import i5.PartnerSearchRequest
import response.BeneficiaryResponse
import response.CountryConfigResponse
import response.OrderConfirmData
import response.PartnerResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RemittanceApi {

    /**
     * Search criteria travel in the body of a POST rather than as query parameters, and the reply
     * wraps a BeneficiaryResponse.
     */
    @POST("/ami-channel-gateway/channel-adapter/outbound-remittances/beneficiaries/searches")
    suspend fun searchBeneficiaries(
        @Body request: BeneficiarySearchRequest
    ): Response<BaseResponseModel<BeneficiaryResponse>>

    /**
     * Uses the same POST-search pattern as beneficiaries and is answered with a PartnerResponse.
     */
    @POST("/ami-channel-gateway/channel-adapter/outbound-remittances/partners/searches")
    suspend fun searchPartners(
        @Body request: PartnerSearchRequest
    ): Response<BaseResponseModel<PartnerResponse>>

    @POST("/ami-channel-gateway/channel-adapter/country-configurations/searches")
    suspend fun searchCountryConfigurations(
        @Body request: CountryConfigRequest
    ): Response<BaseResponseModel<CountryConfigResponse>>

    /**
     * Both path segments come from the arguments, so serviceId "S1" and language "en" give
     * .../transaction_configurations/S1/en.
     */
    @GET("/ami-channel-gateway/channel-adapter/layouts/templates/transaction_configurations/{service_id}/{language}")
    suspend fun getInputInfo(
        @Path("service_id") serviceId: String,
        @Path("language") language: String
    ): Response<BaseResponseModel<InputInfoResponse>>

    /**
     * Fetches the rate from sourceCurrency to destinationCurrency, and swapping the arguments asks
     * for the reverse pair.
     */
    @GET("/ami-channel-gateway/channel-adapter/currency-exchanges/rates/{source_currency}/{destination_currency}")
    suspend fun getExchangeRate(
        @Path("source_currency") sourceCurrency: String,
        @Path("destination_currency") destinationCurrency: String
    ): Response<BaseResponseModel<ExchangeRateResponse>>

    /**
     * The override flag goes in the query string as true or false, while the order goes in the
     * body.
     */
    @POST("/ami-channel-gateway/channel-adapter/outbound-remittances/transactions")
    suspend fun createTransaction(
        @Query("is_beneficiary_override") isBeneficiaryOverride: Boolean,
        @Body request: OrderConfirmRequest
    ): Response<BaseResponseModel<OrderConfirmData>>
}
