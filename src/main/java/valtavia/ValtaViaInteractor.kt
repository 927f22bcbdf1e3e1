/*
 * Keeps an injected ValtaViaRepository in a public field and declares no methods.
 */
package valtavia

import com.talsaria.money.customer.valtavia.domain.repository.ValtaViaRepository
import javax.inject.Inject

class ValtaViaInteractor @Inject constructor(@JvmField val repository: ValtaViaRepository)
