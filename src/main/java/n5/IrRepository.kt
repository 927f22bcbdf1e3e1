/*
 * Flow-based contract for the data a transfer flow needs. It covers countries filtered by methods,
 * partner search, service input info in a language, paged beneficiary lookup, exchange rates
 * between two currencies, and transaction creation. Every call returns a flow of wrapped
 * responses.
 */
package n5

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.ExchangeRateResponse
import com.talsaria.money.customer.constant.model.response.InputInfoResponse
import i5.OrderConfirmRequest
import i5.PartnerSearchRequest
import kotlinx.coroutines.flow.Flow
import model.BeneficiaryResult
import model.CountryConfigModel
import model.PartnerResult
import response.OrderConfirmData

interface IrRepository {
    fun getCountries(methods: List<String>): Flow<BaseResponseModel<List<CountryConfigModel>>>

    fun searchPartners(request: PartnerSearchRequest): Flow<BaseResponseModel<PartnerResult>>

    fun getInputInfo(serviceId: String, language: String): Flow<BaseResponseModel<InputInfoResponse>>

    /**
     * Pages are picked by number, and the other arguments are nullable. The result's hasMore tells
     * the caller whether to ask for the next page.
     */
    fun getBeneficiaries(page: Int, name: String?, mobileNumber: String?, relationship: String?, partnerId: Int?): Flow<BaseResponseModel<BeneficiaryResult>>

    /**
     * isBeneficiaryOverride is passed apart from the request body.
     */
    fun createTransaction(isBeneficiaryOverride: Boolean, request: OrderConfirmRequest): Flow<BaseResponseModel<OrderConfirmData>>

    fun getExchangeRate(sourceCurrency: String, destinationCurrency: String): Flow<BaseResponseModel<ExchangeRateResponse>>
}
