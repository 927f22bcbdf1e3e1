/*
 * Receives a BankSearchApi through injection and exposes it as a public property.
 */
package app.fundin

import d4.BankSearchApi
import javax.inject.Inject

class FundInVnUseCase @Inject constructor(
    val fundInVNRepository: BankSearchApi
) {

}
