package stubs.gateway

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Calls a test makes on the stand-in gateway beside the app: its stub pages, the SMS, a customer's own orders. */

private const val ADAPTER = "ami-channel-gateway/channel-adapter/"

/** GET [path] at [server] with no headers: the body. */
fun gatewayGet(server: GatewayServer, path: String): String =
    OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path).build()).execute().body!!.string()

/** The last SMS the gateway sent to [mobile]: user_reference_code and otp_code. */
fun smsTo(server: GatewayServer, mobile: String): JsonObject =
    JsonParser.parseString(gatewayGet(server, "stub/otp?mobile=$mobile")).asJsonObject["data"].asJsonObject

/** POSTs [json] to the channel adapter's [path] from [device] with the client keys and no token: the whole reply. */
fun gatewayPost(server: GatewayServer, device: String, path: String, json: String): JsonObject = JsonParser.parseString(
    OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + ADAPTER + path)
        .header("client_id", "stub-client-id").header("client_secret", "stub-client-secret")
        .header("device_unique_reference", device)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
).asJsonObject

/** Verifies the OTP [reference] of [mobile] from [device] with the code read as the SMS. */
fun verifyOtp(server: GatewayServer, device: String, mobile: String, reference: String) {
    val sms = smsTo(server, mobile)
    gatewayPost(server, device, "customers/otp/verification", """{"otp_ref":"$reference",""" +
        """"user_ref_code":"${sms["user_reference_code"].asString}","otp_code":"${sms["otp_code"].asString}"}""")
}

/** An OTP for [function] generated for [mobile] on [device] and verified as the OTP screen does: the generation's data. */
fun verifiedOtp(server: GatewayServer, device: String, mobile: String, function: String): JsonObject {
    val otp = gatewayPost(server, device, "customers/otp/generation", """{"username":"$mobile","function_type":"$function"}""")
    val data = otp["data"].asJsonObject
    verifyOtp(server, device, mobile, data["otp_reference_id"].asString)
    return data
}

/** POSTs [json] to the channel adapter's [path] as this customer (token and client keys): the whole reply. */
fun SignedInCustomer.post(path: String, json: String): JsonObject {
    val retrofit = retrofit()
    val request = Request.Builder().url(retrofit.baseUrl().toString() + ADAPTER + path)
        .post(json.toRequestBody("application/json".toMediaType())).build()
    return JsonParser.parseString(retrofit.callFactory().newCall(request).execute().body!!.string()).asJsonObject
}

/** A bill order of [json] that this customer places: its id. */
fun SignedInCustomer.billOrder(json: String): String =
    post("bill-managements/bills/orders", json)["data"].asJsonObject["order_id"].asString

/** [count] bill orders of [amount] that this customer places and pays with the PIN: their ids, oldest first. */
fun SignedInCustomer.paidBills(count: Int, amount: String): List<String> = List(count) {
    billOrder("""{"service_id":"12","amount":"$amount"}""").also {
        post("bill-managements/bills/orders/$it", """{"security":{"code":"${encrypt("135790")}"}}""")
    }
}

/** POSTs [json] to the stand-in's own [path] (a merchant's charge, a reviewer's KYC decision): the body. */
fun stubPost(server: GatewayServer, path: String, json: String): String = OkHttpClient().newCall(Request.Builder()
    .url(server.baseUrl() + path).post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
