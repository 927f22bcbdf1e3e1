package stubs.gateway

import java.net.ServerSocket

/**
 * ApiServiceProvider reads its base URL once a run, and Robolectric keeps that object across test classes: every
 * test that reaches it starts its stand-in gateway on this one port, so the URL it keeps always finds the live one.
 * The port is a free one picked once a run, so that two runs on the same machine do not take each other's port.
 */
val API_SERVICE_PORT: Int = ServerSocket(0).use { it.localPort }
