/*
 * Decides whether a calling package name looks suspicious. It passes the name and a 30-element
 * zero float array to d.f under the MTML_INTEGRITY_DETECT key, and any first result other than
 * "none" counts as suspicious.
 */
package integrity

import app.model.d

object IntegrityChecker {

    var enabled: Boolean = false
    var initialized: Boolean = false

    fun isSuspicious(callingPkg: String?): Boolean {
        if (rf.a_2.b(this)) {
            return false
        }
        try {
            var result: String? = null
            // The prediction is skipped while the crash shield reports this object as crashing
            if (!rf.a_2.b(this)) {
                try {
                    // If the returned array or its first element is null, the value falls back to
                    // "none", which makes the method return false.
                    result = d.f(
                            d.a_2.MTML_INTEGRITY_DETECT,
                            arrayOf(FloatArray(30) { 0f }),
                            arrayOf(callingPkg)
                    )?.get(0) ?: "none"
                } catch (e: Throwable) {
                    rf.a_2.a(this, e)
                }
            }
            // If d.f threw, result is still null here, and this comparison yields true.
            return "none" != result
        } catch (e: Throwable) {
            rf.a_2.a(this, e)
            return false
        }
    }

}
