/*
 * Contract for loading the SKUs of one provider, wrapped in the common response model.
 */
package topup

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import skus.SkusResponse

interface SkuRepository {
    suspend fun fetchSkus(providerId: Int): BaseResponseModel<SkusResponse>
}
