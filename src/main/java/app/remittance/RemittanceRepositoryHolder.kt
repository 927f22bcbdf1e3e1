/*
 * Holds an injected RemittanceRepository, exposing it through one injectable object.
 */
package app.remittance

import javax.inject.Inject
import app.remittance.repository.RemittanceRepository

class RemittanceRepositoryHolder @Inject constructor(
    val repository: RemittanceRepository
)
