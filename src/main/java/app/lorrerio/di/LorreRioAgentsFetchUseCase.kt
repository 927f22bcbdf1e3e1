/*
 * Injectable holder that exposes a LorreRioAgentsSearchUseCase as its repository and adds no
 * behaviour.
 */
package app.lorrerio.di

import javax.inject.Inject

class LorreRioAgentsFetchUseCase @Inject constructor(val repository: LorreRioAgentsSearchUseCase)
