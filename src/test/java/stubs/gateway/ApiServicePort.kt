package stubs.gateway

/**
 * ApiServiceProvider reads its base URL once a run, and Robolectric keeps that object across test classes: every
 * test that reaches it starts its stand-in gateway on this one port, so the URL it keeps always finds the live one.
 */
const val API_SERVICE_PORT = 18081
