/*
 * Stores configuration values in an in-memory list keyed by group and parameter name. Adding the
 * same key twice is refused, while lookups and removals return the stored value or null. Every
 * match goes through isSame.
 */
package co.solvilix.android.threeds.parameters

import co.solvilix.android.threeds.errors.InvalidInputException
import co.solvilix.android.threeds.errors.InvalidInputTypes

class ConfigParametersImpl : ConfigParameters {
    /**
     * A group passed explicitly as null stays null, because DEFAULT_GROUP applies only when the
     * argument is omitted. So null and "default-group" are separate keys.
     */
    data class Param(val group: String? = DEFAULT_GROUP, val name: String, val value: String)

    private val params: ArrayList<Param> = ArrayList()

    @Throws(InvalidInputException::class)
    override fun addParam(groupName: String?, paramName: String, paramValue: String) {
        val param = Param(groupName, paramName, paramValue)
        /**
         * Refusing duplicates here keeps each group and name pair unique, so the firstOrNull
         * searches below find the only match.
         */
        if (paramExists(params, param)) {
            throw InvalidInputException(InvalidInputTypes.Duplicate.message)
        }
        params.add(param)
    }

    override fun getParamValue(groupName: String?, paramName: String): String? {
        val param = getParam(params, groupName, paramName)
        return param?.value
    }

    override fun removeParam(groupName: String?, paramName: String): String? {
        val param = removeParam(params, groupName, paramName)
        return param?.value
    }

    private fun removeParam(params: ArrayList<Param>, groupName: String?, paramName: String): Param? {
        // The empty value in the probe has no effect, because isSame ignores value.
        val param = params.firstOrNull { isSame(it, Param(groupName, paramName, "")) }
        return if (param != null) {
            params.remove(param)
            param
        } else {
            null
        }
    }

    private fun getParam(params: List<Param>, groupName: String?, paramName: String): Param? {
        return params.firstOrNull { isSame(it, Param(groupName, paramName, "")) }
    }

    private fun paramExists(params: ArrayList<Param>, param: Param): Boolean {
        return params.any { isSame(it, param) }
    }

    /**
     * Compares group and name only, since the data class's equals would also compare value.
     */
    private fun isSame(param: Param, p: Param): Boolean {
        return param.name == p.name && param.group == p.group
    }

    companion object {
        private const val DEFAULT_GROUP = "default-group"
    }
}
