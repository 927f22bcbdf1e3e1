/*
 * Injected with an InputInfoRepository, exposes it publicly, and is declared as a
 * FunctionObserver.
 */
package app.fundin

import com.talsaria.money.customer.base.domain.repositories.InputInfoRepository
import javax.inject.Inject

class TemplateUseCase @Inject constructor(
    val templateRepository: InputInfoRepository
) : FunctionObserver {

}
