package observer

import androidx.lifecycle.Observer
import co.solvilix.android.threeds.challenge.ChallengeActivity

class ChallengeResultObserver(
    @JvmField val target: Any?,
    @JvmField val mode: Int
) : Observer<Any?> {

    // Mode 0 forwards to the challenge activity; any other mode treats the target as a callback.
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 needs a ChallengeActivity target and a Unit or null value, otherwise the
                // cast throws.
                (target as ChallengeActivity).finish()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke(t)
            }
        }
    }

}
