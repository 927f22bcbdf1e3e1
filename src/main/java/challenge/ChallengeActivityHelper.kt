/*
 * Declares a helper, built from an Activity, that implements ChallengeFragmentHost.
 */
package challenge

import android.app.Activity
import ui.ChallengeFragmentHost

internal class ChallengeActivityHelper(activity: Activity) : ChallengeFragmentHost
