/*
 * Declares storage of string values keyed by an optional group name plus a parameter name.
 */
package co.solvilix.android.threeds.parameters

import co.solvilix.android.threeds.errors.InvalidInputException

interface ConfigParameters {
    /**
     * Rejected input is signalled by InvalidInputException.
     */
    @Throws(InvalidInputException::class)
    fun addParam(groupName: String?, paramName: String, value: String)
    fun getParamValue(groupName: String?, paramName: String): String?
    fun removeParam(groupName: String?, paramName: String): String?
}
