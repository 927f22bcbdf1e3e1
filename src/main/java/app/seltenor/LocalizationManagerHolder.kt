/*
 * Process-wide mutable slots holding the localization manager, the inflater chain and an
 * initialization flag.
 */
package app.seltenor

import localization.RestringInflaterChain

object LocalizationManagerHolder {
    var isInitialized = false
    var manager: LocalizationManager? = null
    var inflaterChain: RestringInflaterChain? = null
}
