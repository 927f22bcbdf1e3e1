package co.solvilix.android.threeds.data

/**
 * Holds one piece of device information: its parameter, identifier and collection result.
 */
data class DeviceDataImpl(
    override val parameter: String,
    override val identifier: String,
    override val result: Result
) : DeviceData
