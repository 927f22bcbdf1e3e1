/*
 * Publishes whether the device can reach the network as a LiveData<Boolean>. While it has active
 * observers it keeps a network callback registered for Wi-Fi or cellular networks with internet
 * capability, and it unregisters that callback when observers go away. When a network becomes
 * available, a background coroutine opens a TCP connection to probeHost:probePort through that
 * network and posts the result. When a network is lost, it posts false. No value is set until the
 * first callback arrives.
 */
package com.talsaria.money.customer.base.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.InetSocketAddress

class ConnectivityLiveData(
    context: Context,
) : LiveData<Boolean>() {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = ConnectivityCallback()

    override fun onActive() {
        // Networks must have internet capability. The two transport types are alternatives, so
        // either Wi-Fi or cellular matches.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        // The same callback instance is registered here and unregistered in onInactive, so the two
        // calls pair up across repeated observe and unobserve cycles.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    companion object {
        /** The address probed for a working network: a public DNS server unless a start or a test names another. */
        var probeHost = "8.8.8.8"
        var probePort = 53
    }

    inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // The probe blocks for up to 1500 ms, so it runs on the IO dispatcher and reports
            // through postValue rather than setValue.
            CoroutineScope(Dispatchers.IO).launch {
                // Probe a server (a public DNS server by default) to confirm the network actually reaches it.
                val hasInternetAccess = try {
                    // The socket comes from this network's own factory, so the probe goes over the
                    // newly available network rather than the default one.
                    network.socketFactory.createSocket()?.apply {
                        connect(InetSocketAddress(probeHost, probePort), 1500)
                        close()
                    } ?: throw IOException("Socket is null.")
                    true
                } catch (e: IOException) {
                    false
                }
                postValue(hasInternetAccess)
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Posts false for whichever network was lost, even if another network is still up; the
            // observed value is whatever was posted last.
            postValue(false)
        }
    }
}
