/*
 * Builds the AuthenticationParameters for a transaction from the SDK app ID, the SDK ephemeral
 * public key, the configured maximum timeout, a transaction ID and the collected device data. The
 * app ID and device aggregator are fixed at construction; buildAuthenticationParameters reads the
 * ephemeral key and device data afresh on each call, turning the device data's JSON text into a
 * map.
 */
package threeds.transport

import android.content.Context
import co.solvilix.android.threeds.core.DeviceInfoAggregator
import co.solvilix.android.threeds.core.SdkAppIdManager
import co.solvilix.android.threeds.core.ThreeDSConfig
import co.solvilix.android.threeds.crypto.SDKEphemeralKeyProvider
import co.solvilix.android.threeds.errors.SDKProtocolException
import co.solvilix.android.threeds.errors.SDKRuntimeException
import co.solvilix.android.threeds.parameters.AuthenticationParameters
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.UUID
import up.toEphemPubKey

internal class AuthParamsFactory @Throws(IOException::class, GeneralSecurityException::class) constructor(context: Context) {
  private val sdkAppId = SdkAppIdManager(context).sdkAppId
  private val deviceInfo = DeviceInfoAggregator(context)
  /**
   * Generated on first access and then kept, so every call on one factory reuses the same
   * transaction ID.
   */
  val transactionId: Lazy<String> = lazy { UUID.randomUUID().toString() }

  fun buildAuthenticationParameters(): AuthenticationParameters {
    val transID = transactionId.value
    // A null key aborts the build with SDKRuntimeException before any device data is collected.
    val sdkEphemPubKey = SDKEphemeralKeyProvider.sdkEphemPubKey
      ?: throw SDKRuntimeException("SdkEphemPubKey can not retrieve.")
    val ephemPubKey = sdkEphemPubKey.toEphemPubKey()
    val sdkMaximumTimeoutMins = ThreeDSConfig.getDefault().sdkMaximumTimeoutMins
    val aReq = AuthenticationParameters.AReq(sdkAppId, ephemPubKey, transID, sdkMaximumTimeoutMins)
    val deviceInfoObj = deviceInfo.collectDeviceInformation()
    //deserialize deviceInfo
    val objectMapper: ObjectMapper = ObjectMapper()
      .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
      .configure(DeserializationFeature.FAIL_ON_NUMBERS_FOR_ENUMS, true)
      .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
      .setSerializationInclusion(JsonInclude.Include.NON_NULL)
      .registerModule(KotlinModule.Builder().build())
    val deviceInfoValueMaps = try {
      // Only IOException from parsing becomes an invalid-message SDKProtocolException; the map
      // cast is unchecked.
      objectMapper.readerFor(MapTypeReference()).readValue<Any>(deviceInfoObj.toByteArray()) as Map<String, Any?>
    } catch (e: IOException) {
      throw SDKProtocolException.invalidMessage(cause = e)
    }
    return AuthenticationParameters(aReq, deviceInfoValueMaps)
  }
}
