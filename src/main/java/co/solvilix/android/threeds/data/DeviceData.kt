/*
 * Interface for one device data item: a parameter name, an identifier and a result.
 */
package co.solvilix.android.threeds.data

interface DeviceData {
    val parameter: String
    val identifier: String
    val result: Result
}
