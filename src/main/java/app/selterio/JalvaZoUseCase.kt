/*
 * Holds an injected TopupRepository in a public field and adds no behaviour.
 */
package app.selterio

import app.data.topup.TopupRepository
import javax.inject.Inject

class JalvaZoUseCase @Inject constructor(
    @JvmField val otpRepository: TopupRepository,
) {



}
