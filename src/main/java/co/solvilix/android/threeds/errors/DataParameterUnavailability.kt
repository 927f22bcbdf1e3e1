package co.solvilix.android.threeds.errors

/**
 * List out reasons can cause some information is unavailability
 * to read, check or report for authentication purpose
 *
 * @param code the code to identify the type of unavailability
 */
sealed class DataParameterUnavailability(val code: String) {

    /**
     * Region or market restriction
     */
    object MarketOrRegionalRestriction : DataParameterUnavailability(code = "RE01")

    /**
     * Platform version is not supported or deprecated
     */
    object PlatformVersionNotSupportedOrDeprecated :
        DataParameterUnavailability(code = "RE02")

    /**
     * Required permissions to read the information
     */
    object PermissionRequired : DataParameterUnavailability(code = "RE03")

    /**
     * Null or blank value
     */
    object NullOrBlankValue : DataParameterUnavailability(code = "RE04")
}
