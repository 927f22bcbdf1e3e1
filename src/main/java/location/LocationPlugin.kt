/*
 * Empty @Singleton-scoped injectable with no state or methods.
 */
package location

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationPlugin @Inject constructor()
