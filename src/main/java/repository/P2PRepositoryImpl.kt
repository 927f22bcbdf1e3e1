/*
 * Builds receive-money QR data from the stored amount and a payment link fetched from PaymentApi.
 */
package repository

import app.network2.PaymentApi
import app.pref.getAmountForUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resolvers.QrCodeData
import javax.inject.Inject

class P2PRepositoryImpl @Inject constructor(private val api: PaymentApi) : P2PRepository {

    /**
     * The work runs inside the flow builder, so nothing is read or fetched until a collector
     * subscribes.
     */
    override fun getReceiveMoneyStatus(statusRetryWith: String?): Flow<QrCodeData> = flow {
        val amount = getAmountForUser()
        val link = api.getP2pLinks(amount).body()?.data?.link
        // Emits only when the link is present. An unsuccessful response, a null body or a missing
        // link completes the flow without a value.
        if (link != null) emit(QrCodeData(link, amount))
    }
}
