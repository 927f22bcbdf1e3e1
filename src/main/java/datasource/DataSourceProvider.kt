package datasource

import com.talsaria.money.customer.base.domain.repositories.BillPaymentRepository
import com.talsaria.money.customer.base.domain.repositories.InputInfoRepository
import com.talsaria.money.customer.base.domain.repositories.ProfileRepository
import javax.inject.Inject

/** The sources the wallet-reload amount screen loads from: the customer's profile, the service's inputs and detail. */
interface DataSourceProvider

class DataSourceProviderImpl @Inject constructor(
    val customerRepository: ProfileRepository,
    val inputInfoRepository: InputInfoRepository,
    val serviceDetailRepository: BillPaymentRepository,
) : DataSourceProvider
