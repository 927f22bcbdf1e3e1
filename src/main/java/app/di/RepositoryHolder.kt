/*
 * Injectable holder that exposes one PaymentRepository through constructor injection.
 */
package app.di

import app.data.PaymentRepository
import javax.inject.Inject

class RepositoryHolder @Inject constructor(
    val repository: PaymentRepository
)
