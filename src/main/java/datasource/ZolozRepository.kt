/*
 * Only holds the injected ZolozRepositoryApi and adds no behaviour of its own.
 */
package datasource

import javax.inject.Inject
import repository.ZolozRepositoryApi

class ZolozRepository @Inject constructor(val api: ZolozRepositoryApi)
