/*
 * Builds a list of security warning ids from device checks, once and only on first access. The
 * checks look for su binaries on disk, emulator build traits, and an attached debugger; a warning
 * is added only when its check passes.
 */
package holder

import android.os.Build
import android.os.Debug
import java.io.File

data class SecurityWarning(val id: String)

interface WarningDataController {
    val securityWarnings: Lazy<List<SecurityWarning>>
}

class DefaultWarningDataController : WarningDataController {
    /**
     * lazy runs the checks at the first read and keeps the list, so later reads never check the
     * device again.
     */
    override val securityWarnings = lazy {
        listOfNotNull(
            SecurityWarning("SW02").takeIf { listOf("/system/bin/su", "/system/xbin/su", "/sbin/su").any { File(it).exists() } },
            SecurityWarning("SW03").takeIf {
                // Any one of these three build traits is enough to add SW03.
                Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
            },
            SecurityWarning("SW04").takeIf { Debug.isDebuggerConnected() },
        )
    }
}
