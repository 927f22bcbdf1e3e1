/*
 * Holds an injected TopupRepository as a public property; it has no other members.
 */
package repository

import com.talsaria.money.customer.mmtopup.data.TopupRepository
import javax.inject.Inject

class MmTopUpRepository @Inject constructor(val service: TopupRepository)
