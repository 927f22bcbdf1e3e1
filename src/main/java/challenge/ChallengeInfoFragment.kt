/*
 * Shows an informational challenge screen that takes no input. The additional-info text is hidden
 * once the activity is created. refreshContent shows it, and hides the description and indicator
 * image, when the response carries non-blank additional info.
 */
package challenge

import android.os.Bundle
import android.view.View

internal class ChallengeInfoFragment : ChallengeFragment() {

    private val viewsById = mutableMapOf<Int, View>()

    override fun refreshContent() {
        challengeResponse?.challengeAddInfo?.let {
            if (it.isNotBlank()) {
                challengeAdditionalInfoText.visibility = View.VISIBLE

                challengeInfoDescriptionText.visibility = View.GONE
                challengeInfoIndicatorImage.visibility = View.GONE
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        challengeAdditionalInfoText.visibility = View.GONE
    }

    /**
     * Both return null because this screen collects nothing from the user.
     */
    override fun getDataEntryView(): View? = null
    override fun getDataEntryValue(): String? = null

    override fun onDestroyView() {
        super.onDestroyView()

        clearViewCache()
    }

    /**
     * Checks the cache first, then the current view tree, and caches only views actually found;
     * returns null when no view exists yet.
     */
    override fun findViewCached(id: Int): View? {
        var targetView: View? = viewsById[id]
        if (targetView == null && view != null) {
            targetView = view!!.findViewById(id)
            if (targetView != null) {
                viewsById[id] = targetView
            }
        }

        return targetView
    }

    override fun clearViewCache() {
        viewsById.clear()
    }

}
