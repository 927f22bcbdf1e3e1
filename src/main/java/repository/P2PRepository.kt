/*
 * A contract for receive-money QR data, emitted as a flow of QrCodeData; the retry argument is
 * nullable.
 */
package repository

import kotlinx.coroutines.flow.Flow
import resolvers.QrCodeData

interface P2PRepository {
    fun getReceiveMoneyStatus(statusRetryWith: String?): Flow<QrCodeData>
}
