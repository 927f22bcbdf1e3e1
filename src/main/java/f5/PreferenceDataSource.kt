/*
 * Empty @Singleton-scoped injectable; its component supplies one shared instance.
 */
package f5

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferenceDataSource @Inject constructor()
