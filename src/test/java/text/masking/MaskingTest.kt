/*
 * Checks that mask() stars all but the last three characters, and leaves "ab" unchanged.
 */
package text.masking

import org.junit.Assert.assertEquals
import org.junit.Test

class MaskingTest {

    @Test
    fun masksAllButLastThree() {
        assertEquals("***def", "abcdef".mask())
        assertEquals("ab", "ab".mask())
    }
}
