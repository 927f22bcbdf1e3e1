/*
 * Holds the shared Jackson mapper and turns response bytes into validated model objects.
 * deserialize reads the bytes into the requested class, runs Validator on the result and converts
 * the exceptions it catches into SDKProtocolException, so callers such as ApiClient deal with one
 * exception type.
 */
package threeds.transport

import co.solvilix.android.threeds.data.models.ErrorCode
import co.solvilix.android.threeds.data.validation.Validator
import co.solvilix.android.threeds.errors.SDKProtocolException
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonMappingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.exc.InvalidFormatException
import com.fasterxml.jackson.databind.exc.MismatchedInputException
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.fasterxml.jackson.module.kotlin.MissingKotlinParameterException

internal class JsonCodec() {

  /**
   * Ignores unknown fields, rejects numbers for enums, reads unknown enum names as null, omits
   * nulls on write, and uses the Kotlin module for constructor parameters.
   */
  val mapper: ObjectMapper = ObjectMapper()
    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    .configure(DeserializationFeature.FAIL_ON_NUMBERS_FOR_ENUMS, true)
    .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
    .setSerializationInclusion(JsonInclude.Include.NON_NULL)
    .registerModule(KotlinModule.Builder().build())

  @Throws(SDKProtocolException::class)
  fun <T> deserialize(bytes: ByteArray, klass: Class<T>): T {
    try {
      val error = mapper.readerFor(klass).readValue<T>(bytes)
      Validator().validate(error)
      return error
    } catch (e: MissingKotlinParameterException) {
      throw SDKProtocolException.dataMissing(e.parameter.name, e)
    } catch (e: InvalidFormatException) {
      throw SDKProtocolException.invalidFormat(e.targetType.simpleName, e)
    } catch (e: MismatchedInputException) {
      // Jackson's message for empty input, e.g. the zero-length array readResponseBody returns for
      // a missing body.
      if ((e.message ?: "").startsWith("No content to map")) {
        throw SDKProtocolException(ErrorCode.InvalidMessage, "No data from receiving message.",
          "Invalid message from receiving message.", e)
      }
      throw SDKProtocolException.invalidMessage(e.targetType.simpleName, e)
    } catch (e: JsonMappingException) {
      // Jackson wraps exceptions thrown while constructing the object; an SDKProtocolException
      // cause is rethrown as is.
      val errCode = e.cause as? SDKProtocolException
      throw errCode ?: SDKProtocolException.invalidMessage(cause = e)
    } catch (e: SDKProtocolException) {
      throw e
    } catch (e: Exception) {
      throw SDKProtocolException.invalidMessage(cause = e)
    }
  }
}
