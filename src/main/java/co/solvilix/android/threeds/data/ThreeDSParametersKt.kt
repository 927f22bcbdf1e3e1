/*
 * Turns a ThreeDSParameters value into an org.json JSONObject. It first serializes the value to a
 * JSON string with Jackson, then parses that string back.
 */
@file:JvmName("ThreeDSParametersKt")

package co.solvilix.android.threeds.data

import co.solvilix.android.threeds.errors.SDKProtocolException
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import org.json.JSONObject

internal fun ThreeDSParameters.toJSONObject(): JSONObject {
    // A new mapper is built on every call. Null properties are left out, and the Kotlin module
    // handles Kotlin classes. The three DeserializationFeature settings affect reading only, not
    // this write.
    val mapper: ObjectMapper = ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(DeserializationFeature.FAIL_ON_NUMBERS_FOR_ENUMS, true)
        .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
        .setSerializationInclusion(JsonInclude.Include.NON_NULL)
        .registerModule(KotlinModule.Builder().build())

    return try {
        JSONObject(mapper.writeValueAsString(this@toJSONObject))
    } catch (e: IllegalArgumentException) {
        // Only IllegalArgumentException becomes an invalid-message protocol error. Any other
        // exception type propagates unchanged.
        throw SDKProtocolException.invalidMessage(cause = e)
    }
}
