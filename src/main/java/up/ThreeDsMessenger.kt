/*
 * Holds one challenge's encryption state and converts protocol objects to JWE strings and back.
 * Construction verifies and reads the ACS signed content and takes the ACS URL and ephemeral
 * public key from it. It then derives one shared key from that key, the SDK ephemeral private key
 * and the SDK reference number. encryptMessage stamps and advances counterStoA, and decryptMessage
 * checks and advances counterAtoS, so the messages in each direction must be handled in order.
 */
package up

import co.solvilix.android.threeds.crypto.EncryptionUtils
import co.solvilix.android.threeds.crypto.SDKEphemeralKeyProvider
import co.solvilix.android.threeds.data.ACSContent
import co.solvilix.android.threeds.data.ThreeDSObject
import co.solvilix.android.threeds.data.models.ChallengeInformation
import co.solvilix.android.threeds.errors.SDKProtocolException
import co.solvilix.android.threeds.errors.SDKRuntimeException

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.Payload
import com.nimbusds.jose.crypto.DirectDecrypter
import com.nimbusds.jose.jwk.ECKey

import threeds.transport.JsonCodec

import java.io.IOException
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey

import javax.crypto.SecretKey

import org.json.JSONException
import org.json.JSONObject

class ThreeDsMessenger(challengeInformation: ChallengeInformation) {
    internal val jsonMapper: JsonCodec = JsonCodec()
    val transactionId: String = challengeInformation.acsTransactionID
    val acsUrl: String
    val sharedKey: SecretKey
    /**
     * Both counters start at zero and rise by one per message; as Bytes they wrap to zero after
     * 256 messages, and both methods fail at that point.
     */
    var counterStoA: Byte = 0x00
    var counterAtoS: Byte = 0x00

    init {
        // Construction fails with SDKRuntimeException when SDKEphemeralKeyProvider.ephemeralKeyPair is null.
        val sdkEphemeralKey = SDKEphemeralKeyProvider.ephemeralKeyPair
          ?: throw SDKRuntimeException("SDK ephemeral key not created yet.")

        val sdkReferenceNumber = challengeInformation.sdkReferenceNumber
        val acsSignedContent = challengeInformation.acsSignedContent

        // Verification runs before the payload is read for the URL and key.
        EncryptionUtils.verifyJws(acsSignedContent)
        val acsContent = EncryptionUtils.parseJwsPayload(acsSignedContent)

        val acsContentData: ACSContent = try {
            jsonMapper.mapper
                .readerFor(ACSContent::class.java)
                .readValue(acsContent.toString())
        } catch (e: IOException) {
            throw SDKProtocolException.invalidMessage(cause = e)
        }
        val acsEphemPublicKey = acsContentData.acsEphemPubKey
        val ephemPublicKey: ECPublicKey = try {
            // The key object is written back to JSON without nulls and parsed as a JWK to obtain
            // the ECPublicKey; any failure in this round trip becomes a runtime error.
            val objectMapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
              .configure(DeserializationFeature.FAIL_ON_NUMBERS_FOR_ENUMS, true)
              .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
                .setSerializationInclusion(JsonInclude.Include.NON_NULL)
              .registerModule(KotlinModule.Builder().build())
            val temp = objectMapper.writeValueAsString(acsEphemPublicKey)
            val ecKey = ECKey.parse(temp)

            ecKey.toECPublicKey()
        } catch (e: Exception) {
            throw SDKRuntimeException(
                "Can not parse public key to EC public key.",
                e
            )
        }

        this.acsUrl = acsContentData.acsURL

        // The cast requires the SDK pair's private key to be an EC key.
        this.sharedKey = EncryptionUtils.deriveSecretKey(
            ephemPublicKey,
            sdkEphemeralKey.private as ECPrivateKey,
            sdkReferenceNumber
        )
    }

    /**
     * Encrypt message and then convert to JWE string
     * @param data Data need to encrypt
     * @return JWE string
     */
    fun <T : ThreeDSObject> encryptMessage(data: T): String {
        // The object becomes a JSONObject so the counter can be added beside its own fields.
        val memberVariables = try {
            val temp = jsonMapper.mapper.writeValueAsString(data)
            JSONObject(temp)
        } catch (e: IllegalArgumentException) {
            throw SDKProtocolException.invalidMessage(cause = e)
        }
        try {
            // Messages are always direct A128CBC_HS256, so sharedKey must be 256 bits to pass
            // DirectAesEncrypter's length check.
            val header = JWEHeader.Builder(JWEAlgorithm.DIR, EncryptionMethod.A128CBC_HS256)
                .keyID(transactionId)
                .build()
            // The counter is written as three zero-padded digits, e.g. 7 becomes "007".
            memberVariables.put("sdkCounterStoA", String.format("%03d", counterStoA))
            val payload = Payload(memberVariables.toString())
            val jwe = JWEObject(header, payload).also {
              val encrypter = DirectAesEncrypter(sharedKey)
              it.encrypt(encrypter)
            }

            val encryptedMessage = jwe.serialize()
            // The counter advances only after serialization; on the wrap to zero, the message
            // already built is dropped and the call fails.
            counterStoA = (counterStoA + 0x01).toByte()

            if (counterStoA == 0x00.toByte())
                throw SDKProtocolException.dataDecryptionFailure()
                    .copy(message = "SdkCounterStoA was zero.")

            return encryptedMessage
        } catch (e: SDKProtocolException) {
            throw e
        } catch (e: Exception) {
            // Protocol errors raised above pass through unchanged, and every other failure is
            // wrapped here with encryption wording.
            throw SDKProtocolException.dataDecryptionFailure(e)
                .copy(
                    message = "Data could not be encrypted by the receiving system due to technical or other reason.",
                    errorDetail = "Data could not be encrypted."
                )
        }
    }

    /**
     * Decrypt JWE string to JSON object.
     */
    fun decryptMessage(jwe: String): JSONObject {
        return try {
            val secretKey = sharedKey.encoded
            val messageToVerify = JWEObject.parse(jwe)
              // A128GCM uses the last 16 bytes of the shared key and other methods use the whole
              // key; for a 32-byte key, GCM uses bytes 16 to 31.
              val keySize = if (messageToVerify.getHeader().getEncryptionMethod() == EncryptionMethod.A128GCM) 16 else secretKey.size
              val decrypter = DirectDecrypter(secretKey.copyOfRange(secretKey.size - keySize, secretKey.size))
            messageToVerify.decrypt(decrypter)

            val payloadObj = JSONObject(messageToVerify.payload.toString())

            // A missing field is reported as missing data, while a value that does not fit a Byte,
            // such as "300", reaches the outer catch as a decryption failure.
            val acsSecretKeyCounterAtoS = try {
                payloadObj.getString("acsCounterAtoS").toByte()
            } catch (e: JSONException) {
                throw SDKProtocolException.dataMissing("acsCounterAtoS", e)
            }

            // The value must equal the local counter, so the first response must carry 0 ("000"
            // parses to 0), the next 1, and so on.
            if (this.counterAtoS != acsSecretKeyCounterAtoS)
                throw SDKProtocolException.dataDecryptionFailure()
                    .copy(
                        message = "Incorrect counters(SDKCounterAtoS: ${this.counterAtoS}/ ACSCounterAtoS: $acsSecretKeyCounterAtoS)."
                    )

            // Reaching zero again after 256 responses fails the call even though decryption
            // succeeded.
            this.counterAtoS = (this.counterAtoS + 0x01).toByte()

            if (this.counterAtoS == 0x00.toByte())
                throw SDKProtocolException.dataDecryptionFailure()
                    .copy(message = "sdkCounterAtoS was zero.")

            payloadObj
        } catch (e: SDKProtocolException) {
            throw e
        } catch (e: Exception) {
            // Parse, key and decryption errors all become a plain data-decryption failure.
            throw SDKProtocolException.dataDecryptionFailure(e)
        }
    }
}
