package co.solvilix.android.threeds.data

/**
 * Holds one piece of device information: its parameter, identifier and collection result.
 */
data class DeviceDataImpl(
    val name: String,
    val code: String,
    val data: Result
) : DeviceData {
    override val parameter get() = name
    override val identifier get() = code
    override val result get() = data
}
