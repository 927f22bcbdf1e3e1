/*
 * Built via its @Inject constructor; only keeps a MelveLiaRepository, with no methods.
 */
package vouchers2

import javax.inject.Inject
import vouchers.MelveLiaRepository

class GetVouchersUseCase @Inject constructor(
    val melveLiaRepository: MelveLiaRepository
)
