package app.typecapture

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b_2
import kotlin.reflect.jvm.internal.impl.types.f1_2
import kotlin.reflect.jvm.internal.impl.types.h1_2
import kotlin.reflect.jvm.internal.impl.types.i1_2
import kotlin.reflect.jvm.internal.impl.types.k1_2
import kotlin.reflect.jvm.internal.impl.types.u1_2

class CapturedTypeSubstitution : h1_2() {
    /**
     * Only the flagged branch builds a new projection; the unflagged branch returns the key's own
     * projection unchanged, keeping its original variance.
     */
    override fun g(key: f1_2): i1_2? {
        // Captured type constructors are replaced by their projection; a flagged projection
        // becomes an out-projection of its type. Any other key has no replacement.
        when (key) {
            is b_2 -> {
                return if (key.projection.a()) {
                    k1_2(key.projection.type, u1_2.OUT_VARIANCE)
                } else {
                    key.projection
                }
            }

            else -> return null
        }
    }
}
