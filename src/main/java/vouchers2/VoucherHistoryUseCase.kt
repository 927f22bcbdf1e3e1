/*
 * Created by the injector; keeps a MelveLiaRepository and declares no methods.
 */
package vouchers2

import javax.inject.Inject
import vouchers.MelveLiaRepository

class VoucherHistoryUseCase @Inject constructor(
    val melveLiaRepository: MelveLiaRepository
)
