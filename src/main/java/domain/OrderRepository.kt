/*
 * Holds the injected remittance remote data source, exposed as api.
 */
package domain

import com.talsaria.money.customer.mminternationalremittance.data.RemittanceRemoteDataSource
import javax.inject.Inject

class OrderRepository @Inject constructor(val api: RemittanceRemoteDataSource)
