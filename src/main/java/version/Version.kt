/*
 * Version numbers built on the Kotlin metadata BinaryVersion base, with CURRENT fixed at 1.0.7 and
 * a reader that decodes a version from a stream.
 */
package version

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion as VersionBase
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream

class Version(vararg numbers: Int) : VersionBase(*numbers.copyOf()) {

    companion object {
        @JvmField
        val CURRENT = Version(1, 0, 7)

        init {
            // Builds an empty version; the instance is not kept
            Version()
        }
    }

    object Reader2 {
        @JvmStatic
        @Throws(IOException::class)
        fun read(stream: InputStream): Version {
            val ds = DataInputStream(stream)
            val versionLength = ds.readInt()
            // A stream holding the ints 3, 1, 0, 7 gives Version(1, 0, 7), and a count of zero or
            // less reads no numbers.
            val versionNumbers = (1..versionLength).map {
                ds.readInt()
            }
            return Version(*versionNumbers.toIntArray())
        }
    }
}
