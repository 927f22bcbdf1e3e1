/*
 * Checks how JsonCodec decodes a 3-D Secure challenge response (CRes): a transStatus of N becomes
 * NOT_AUTHENTICATED, and a response marked complete without transStatus is refused with a
 * DataMissing protocol error.
 */
package threeds.transport

import co.solvilix.android.threeds.data.ChallengeResponse
import co.solvilix.android.threeds.data.models.ErrorCode
import co.solvilix.android.threeds.data.models.TransactionStatus
import co.solvilix.android.threeds.errors.SDKProtocolException
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChallengeResponseCodecTest {

    /**
     * Builds CRes bytes with fixed IDs and challengeCompletionInd Y; extra is spliced in right
     * after that field, so it must begin with a comma.
     */
    private fun cres(extra: String) = """
        {"messageType":"CRes","messageVersion":"2.1.0",
         "threeDSServerTransID":"8a880dc0-d2d2-4067-bcb1-b08d1690b26e",
         "acsTransID":"d7c1ee99-9478-44a6-b1f2-391e29c6b340",
         "sdkTransID":"b2385523-a66c-4907-ac3c-91848e8c0067",
         "challengeCompletionInd":"Y"$extra}
    """.trimIndent().toByteArray()

    @Test
    fun failedChallengeEndsNotAuthenticated() {
        val response = JsonCodec().deserialize(cres(""","transStatus":"N""""), ChallengeResponse::class.java)

        assertEquals(TransactionStatus.NOT_AUTHENTICATED, response.transStatus)
    }

    @Test
    fun completedChallengeWithoutStatusIsRefused() {
        try {
            JsonCodec().deserialize(cres(""), ChallengeResponse::class.java)
            // Reached only when deserialize returns, so an accepted response fails the test.
            fail("a completed CRes without transStatus was accepted")
        } catch (e: SDKProtocolException) {
            assertEquals(ErrorCode.DataMissing, e.errorCode)
        }
    }
}
