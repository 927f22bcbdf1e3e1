package stubs.gateway

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A customer signed up (with the [profile] rows, a JSON array) and logged in at the stand-in gateway the way the app does it (OTP read as the SMS). */
class SignedInCustomer(private val server: GatewayServer, val mobile: String, pin: String = "135790", profile: String = "[]") {

    /**
     * The resource is read from the test classpath; if it is missing, the !! throws before any
     * request is made.
     */
    private val settings = javaClass.getResourceAsStream("/stubs/gateway/settings.json")!!.reader().use {
        JsonParser.parseReader(it) as JsonObject
    }
    /**
     * Each mobile gets its own device, e.g. "0912345020" gives "device-0912345020", so customers
     * with different mobiles never share a device reference.
     */
    private val device = "device-$mobile"
    private val plain = OkHttpClient()
    /**
     * Assigned once, at the end of init, and never refreshed; every later authorised call reuses
     * it.
     */
    val accessToken: String

    init {
        val otp = call("customers/otp/generation", """{"username":"$mobile","function_type":"registration"}""")
        val sms = JsonParser.parseString(plain.newCall(Request.Builder().url(server.baseUrl() + "stub/otp?mobile=$mobile").build())
            .execute().body!!.string()).asJsonObject["data"].asJsonObject
        call("customers/otp/verification", """{"otp_ref":"${otp["otp_reference_id"].asString}",""" +
            """"user_ref_code":"${sms["user_reference_code"].asString}","otp_code":"${sms["otp_code"].asString}"}""")
        // The ciphertext is made once and sent to both register and login. PKCS#1 v1.5 padding is
        // randomised, so encrypting the PIN again would give a different string.
        val password = encrypt(pin)
        call("customers/registers", """{"identity":{"username":"$mobile","password":"$password"},"profile_information":$profile,""" +
            """"otp_reference":"${otp["otp_reference_id"].asString}"}""")
        // call() has already unwrapped "data", so the token is read from the login reply's data
        // object.
        accessToken = call("customers/devices/login", """{"grant_type":"password","username":"$mobile","password":"$password"}""")["access_token"].asString
    }

    fun encrypt(pin: String): String {
        // The key is fetched on every call, so a key the stub changes between calls is picked up.
        val key = plain.newCall(Request.Builder().url(server.baseUrl() + "stub/public-key").build()).execute().body!!.string()
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        // The stub serves the key as Base64 of an X.509 SubjectPublicKeyInfo, which is the
        // encoding X509EncodedKeySpec takes.
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(key))))
        return Base64.getEncoder().encodeToString(cipher.doFinal(pin.toByteArray()))
    }

    private fun headers(b: Request.Builder) = b.header("client_id", settings["client_id"].asString)
        .header("client_secret", settings["client_secret"].asString).header("device_unique_reference", device)

    /**
     * Sends without a token. Any status code other than "success" throws IllegalStateException
     * naming the path and the whole reply, so init stops at the first failed step.
     */
    private fun call(path: String, json: String): JsonObject {
        val request = headers(Request.Builder().url(server.baseUrl() + "ami-channel-gateway/channel-adapter/" + path))
            .post(json.toRequestBody("application/json".toMediaType())).build()
        val reply = JsonParser.parseString(plain.newCall(request).execute().body!!.string()).asJsonObject
        check(reply["status"].asJsonObject["code"].asString == "success") { "$path: $reply" }
        // A reply whose data is missing, null or not an object gives an empty JsonObject rather
        // than null.
        return reply["data"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    }

    /** The first wallet (id, currency, balance) the gateway holds for this customer, as the app reads it. */
    fun wallet(): JsonObject {
        val request = headers(Request.Builder().url(server.baseUrl() + "ami-channel-gateway/channel-adapter/customers/balances"))
            .header("Authorization", "Bearer $accessToken").build()
        // Takes element 0 of the data array; an empty array throws IndexOutOfBoundsException.
        return JsonParser.parseString(plain.newCall(request).execute().body!!.string()).asJsonObject["data"]
            .asJsonArray[0].asJsonObject
    }

    /**
     * BigDecimal keeps the gateway's decimal digits exactly, so balances compare without rounding.
     */
    fun balance(): java.math.BigDecimal = wallet()["balance"].asBigDecimal

    /** Pays this customer's gift [transactionId] with [pin] as the app's order PIN step does: the gift's confirm with the PIN. */
    fun payGift(transactionId: String?, pin: String = "135790") {
        val request = headers(Request.Builder().url(server.baseUrl() + "ami-channel-gateway/channel-adapter/money-drop/transactions/$transactionId"))
            .header("Authorization", "Bearer $accessToken")
            .post("""{"security":{"code":"${encrypt(pin)}"}}""".toRequestBody("application/json".toMediaType())).build()
        val reply = JsonParser.parseString(plain.newCall(request).execute().body!!.string()).asJsonObject
        // Checked the same way as call(), but the reply's data is not returned.
        check(reply["status"].asJsonObject["code"].asString == "success") { "gift $transactionId: $reply" }
    }

    /** A Retrofit for the app's API interfaces, sending this customer's token and the client headers. */
    fun retrofit(): Retrofit {
        // The interceptor stamps the client headers and this customer's token on every request the
        // app's API interfaces make.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            chain.proceed(headers(chain.request().newBuilder()).header("Authorization", "Bearer $accessToken").build())
        }).build()
        // Each call builds a new OkHttpClient and Retrofit; nothing is cached.
        return Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }
}
