package observer

import androidx.lifecycle.Observer
import co.solvilix.android.threeds.challenge.ChallengeActivity
import co.solvilix.android.threeds.data.models.ChallengeEvent

class ChallengeEventObserver(
    @JvmField val target: Any?,
    @JvmField val mode: Int
) : Observer<Any?> {

    // Mode 0 forwards to the challenge activity; any other mode treats the target as a callback.
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 needs a ChallengeActivity target and a Result value, otherwise the
                // cast throws ClassCastException.
                @Suppress("UNCHECKED_CAST")
                (target as ChallengeActivity).handleChallengeResponse(t as Result<ChallengeEvent>)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke(t)
            }
        }
    }

}
