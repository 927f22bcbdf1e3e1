/*
 * Created by the injector; holds a MelveLiaRepository and declares no methods.
 */
package vouchers2

import javax.inject.Inject
import vouchers.MelveLiaRepository

class RedeemVoucherUseCase @Inject constructor(
    val melveLiaRepository: MelveLiaRepository
)
