package stubs.gateway

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue

/** Registers a merchant's QR or payment [code] at the stand-in (stub/merchant-codes); [fields] are the code's other JSON members. */
fun GatewayServer.merchantCode(code: String, fields: String) {
    val request = Request.Builder().url(baseUrl() + "stub/merchant-codes")
        .post("""{"qr_code":"$code",$fields}""".toRequestBody("application/json".toMediaType())).build()
    OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
}
