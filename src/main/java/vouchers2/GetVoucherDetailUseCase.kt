/*
 * Created by the injector; holds a MelveLiaRepository and declares no methods.
 */
package vouchers2

import javax.inject.Inject
import vouchers.MelveLiaRepository

class GetVoucherDetailUseCase @Inject constructor(
    val melveLiaRepository: MelveLiaRepository
)
