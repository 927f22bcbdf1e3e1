/*
 * Built through its @Inject constructor; only holds a MelveLiaRepository and declares no methods.
 */
package vouchers2

import javax.inject.Inject
import vouchers.MelveLiaRepository

class ValidateVoucherUseCase @Inject constructor(
    val melveLiaRepository: MelveLiaRepository
)
