package app.fundin

import app.banksearch.BankSearchApi
import javax.inject.Inject

/**
 * Has no members; the injection graph must still supply a BankSearchApi binding.
 */
class FundInVnUseCase @Inject constructor(
    private val fundInVNRepository: BankSearchApi
) {

}
