package n5

import i5.OrderConfirmRequest
import i5.PartnerSearchRequest
import kotlinx.coroutines.flow.Flow

interface IrRepository {
    fun submitList(request: List<PartnerSearchRequest>): Flow<Any?>

    fun submitRequest(request: PartnerSearchRequest): Flow<Any?>

    fun fetchWithErrorMessage(status: String, refId: String): Flow<Any?>

    fun fetchByPage(page: Int, status: String?, refId: String?, source: String?, size: Int?): Flow<Any?>

    fun fetchWithFlag(force: Boolean, request: OrderConfirmRequest): Flow<Any?>

    fun fetchByCode(currencyCode: String, currencyNumber: String): Flow<Any?>
}
