/*
 * Reports one IP address entry, C010. The address comes from the device's network interfaces when
 * both INTERNET and ACCESS_NETWORK_STATE are granted; otherwise the entry has the same name and
 * code and carries a PermissionRequired failure.
 */
package app.device

import android.Manifest
import android.content.Context
import co.solvilix.android.threeds.data.DeviceData
import co.solvilix.android.threeds.data.DeviceDataImpl
import co.solvilix.android.threeds.data.Result
import co.solvilix.android.threeds.errors.DataParameterUnavailability
import java.net.NetworkInterface
import threeds.auth.hasPermission

internal class IpAddressCollector(private val context: Context) : DeviceDataCollector {
    override fun collect(): List<DeviceData> {
        return if (context.hasPermission(Manifest.permission.INTERNET) && context.hasPermission(Manifest.permission.ACCESS_NETWORK_STATE)) {
            // Picks the first interface, in enumeration order, that has a non-loopback address,
            // and takes that address; if no interface qualifies, the value is the string n/a,
            // still wrapped as a success.
            val ipAddress =
                NetworkInterface.getNetworkInterfaces().toList().asSequence()
                    .mapNotNull { intf ->
                        intf.inetAddresses.toList().asSequence().mapNotNull { addr ->
                            if (addr.isLoopbackAddress.not()) {
                                val sAddr = addr.hostAddress
                                // Address text with no colon is treated as IPv4 and returned
                                // unchanged, for example 192.168.1.5.
                                val isIPv4 = sAddr.indexOf(':') < 0

                                // IPv6 text loses any zone suffix from % onward and is
                                // upper-cased, so fe80::1%wlan0 becomes FE80::1.
                                if (isIPv4) sAddr
                                else sAddr.indexOf('%').takeIf { it >= 0 }.let { delim ->
                                    when (delim) {
                                        null -> sAddr.uppercase() // deliminator not found
                                        else -> sAddr.substring(0, delim)
                                            .uppercase()
                                    }
                                }
                            } else {
                                // Loopback addresses yield null, so mapNotNull skips them.
                                null
                            }
                        }.firstOrNull()
                    }.firstOrNull() ?: "n/a"
            listOf(
                DeviceDataImpl(
                    name = "IP Address",
                    code = "C010",
                    data = Result.Success(ipAddress)
                )
            )
        } else {
            listOf(
                DeviceDataImpl(
                    name = "IP Address",
                    code = "C010",
                    data = Result.Failure(DataParameterUnavailability.PermissionRequired)
                )
            )
        }
    }
}
